/*
 * End-to-end test of the message routes on a random port against a MariaDB database that the URL
 * may create, with the acting user sent in the X-User-Id header. Each test empties
 * message_message, then sends messages over HTTP or through MessageService and reads lists back.
 * It checks that each user holds a separate copy of every message with its own direction, read
 * flag and deletion, that conversation rows carry the latest message and unread counts, and that
 * bad targets and bodies are refused.
 */
package net.miderix.smart.message.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.JsonNode;

import net.miderix.smart.message.core.exceptions.PayloadInvalidException;
import net.miderix.smart.message.core.payload.SystemNotifyPayload;
import net.miderix.smart.message.service.service.MessageService;
import net.miderix.smart.platform.commons.exception.UserIdInvalidException;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The message program's jobs through its routes, for users given in the X-User-Id header.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = "spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/message_test?createDatabaseIfNotExist=true")
class MessageWebStarterTest {

    /**
     * Body with a single Image payload, reused by most sends.
     */
    private static final String IMAGE = "{\"payloads\":[{\"payloadType\":\"Image\",\"uuid\":\"u1\",\"imageFormat\":\"jpg\"}]}";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private MessageService messageService;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void clean() {
        jdbc.update("DELETE FROM message_message");
    }

    /**
     * Every request carries the acting user and a JSON content type; the reply body is read as a
     * JSON tree whatever the status, so 400 replies can be checked too.
     */
    private ResponseEntity<JsonNode> call(HttpMethod method, long userId, String path, String body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("X-User-Id", String.valueOf(userId));
        headers.setContentType(MediaType.APPLICATION_JSON);
        return rest.exchange(path, method, new HttpEntity<>(body, headers), JsonNode.class);
    }

    private JsonNode list(long userId, String path) {
        // List routes put their rows under data.list.
        return call(HttpMethod.GET, userId, path, null).getBody().at("/data/list");
    }

    private JsonNode send(long from, long to, String body) {
        // The send route returns the sender's new copy under data.
        return call(HttpMethod.POST, from, "/user/mineMessage/" + to + "/send", body).getBody().get("data");
    }

    @Test
    void twoUsersChatThenReadAndDelete() {
        // Three messages pass between users 1 and 2, and one goes to user 3, outside that
        // conversation.
        send(1, 2, IMAGE);
        JsonNode sent = send(1, 2, IMAGE);
        send(2, 1, "{\"payloads\":[{\"payloadType\":\"Video\",\"videoUrl\":\"v\"}]}");
        send(1, 3, IMAGE);
        // The sender's own copy is marked SEND and already counts as read.
        assertEquals("SEND", sent.get("direction").asText());
        assertEquals(true, sent.get("read").asBoolean());

        // Both users see the three messages of their conversation; the video, sent last, is first,
        // so the newest row leads.
        JsonNode mine = list(1, "/user/mineMessage/2");
        assertEquals(3, mine.size());
        assertEquals("v", mine.at("/0/body/payloads/0/videoUrl").asText());
        JsonNode theirs = list(2, "/user/mineMessage/1");
        assertEquals(3, theirs.size());
        // Index 1 is user 1's second image as seen by user 2: a received copy, still unread.
        JsonNode received = theirs.get(1);
        assertEquals("ACCEPT", received.get("direction").asText());
        assertEquals(false, received.get("read").asBoolean());

        // user 1 cannot touch user 2's copy; user 2 reads, then deletes it
        String path = "/user/mineMessage/1/" + received.get("messageId").asText();
        // Replies are not checked; only the lists read afterwards show whether each call took
        // effect.
        call(HttpMethod.POST, 1, path + "/delete", null);
        call(HttpMethod.POST, 2, path + "/setRead", null);
        // After setRead the row reads true; the later delete removes it from user 2's list only,
        // leaving 2 there while user 1 still has 3.
        assertEquals(true, list(2, "/user/mineMessage/1").at("/1/read").asBoolean());
        call(HttpMethod.POST, 2, path + "/delete", null);
        assertEquals(2, list(2, "/user/mineMessage/1").size());
        assertEquals(3, list(1, "/user/mineMessage/2").size());
    }

    @Test
    void conversationRowsWithLatestMessageAndUnreadCount() {
        // User 1 ends with conversations to 2 and 3, each with one unread received message; user
        // 2's one conversation holds user 1's two unread sends.
        send(1, 2, IMAGE);
        send(1, 2, IMAGE);
        send(2, 1, IMAGE);
        send(3, 1, IMAGE);

        JsonNode groups = list(1, "/user/mineMessageGroup");
        assertEquals(2, groups.size());
        // User 3's conversation comes first because its message is the newest.
        assertEquals(3, groups.at("/0/targetUserId").asLong());
        assertEquals(1, groups.at("/0/unreadCount").asInt());
        assertEquals(2, groups.at("/1/targetUserId").asLong());
        assertEquals(1, groups.at("/1/unreadCount").asInt());
        // The latest message with user 2 is the one user 2 sent, so from user 1's side it is
        // ACCEPT.
        assertEquals("ACCEPT", groups.at("/1/lastDirection").asText());
        assertEquals("Image", groups.at("/1/lastBody/payloads/0/payloadType").asText());

        // With read=false user 2 gets its conversation, whose latest message is its own send yet
        // two received ones are unread; with read=true it gets none.
        JsonNode other = list(2, "/user/mineMessageGroup?read=false");
        assertEquals(1, other.size());
        assertEquals(2, other.at("/0/unreadCount").asInt());
        assertEquals("SEND", other.at("/0/lastDirection").asText());
        assertEquals(0, list(2, "/user/mineMessageGroup?read=true").size());
    }

    @Test
    void systemNoticeAddedThroughTheService() {
        SystemNotifyPayload payload = new SystemNotifyPayload();
        payload.setTitle("title");
        payload.setContent("content");
        // The notice is created through the service, not a route, and its returned id drives the
        // later calls.
        long messageId = messageService.addSystemMessage(5L, payload).getMessageId();

        JsonNode notices = list(5, "/user/mineSystemNotify");
        assertEquals(1, notices.size());
        assertEquals("SystemNotify", notices.at("/0/body/payloads/0/payloadType").asText());
        assertEquals("title", notices.at("/0/body/payloads/0/title").asText());
        // The notice appears only under the system-notify route; the conversation list for target
        // 0 stays empty.
        assertEquals(0, list(5, "/user/mineMessage/0").size());

        // Marking read and then deleting work on the notice as on chat messages, ending with an
        // empty list.
        call(HttpMethod.POST, 5, "/user/mineSystemNotify/" + messageId + "/setRead", null);
        assertEquals(true, list(5, "/user/mineSystemNotify").at("/0/read").asBoolean());
        call(HttpMethod.POST, 5, "/user/mineSystemNotify/" + messageId + "/delete", null);
        assertEquals(0, list(5, "/user/mineSystemNotify").size());
    }

    @Test
    void invalidTargetsAndPayloadsAnswerTheirErrors() {
        // Target 0 and a send to oneself are both refused with status 400 and the user-id message.
        for (String path : new String[] {"/user/mineMessage/0/send", "/user/mineMessage/1/send"}) {
            ResponseEntity<JsonNode> reply = call(HttpMethod.POST, 1, path, IMAGE);
            assertEquals(400, reply.getStatusCodeValue());
            assertEquals("用户ID不正确", reply.getBody().get("message").asText());
        }
        // no payloads at all, and a system notice sent by a user, are both rejected
        for (String body : new String[] {"{}", "{\"payloads\":[{\"payloadType\":\"SystemNotify\",\"title\":\"t\"}]}"}) {
            // The target here is valid, so only the body can cause the refusal.
            ResponseEntity<JsonNode> reply = call(HttpMethod.POST, 1, "/user/mineMessage/2/send", body);
            assertEquals(400, reply.getStatusCodeValue());
            assertEquals("消息内容无效", reply.getBody().get("message").asText());
        }
        // Called directly, the service rejects user id 0 and a null payload by throwing instead of
        // replying.
        assertThrows(UserIdInvalidException.class, () -> messageService.addSystemMessage(0L, new SystemNotifyPayload()));
        assertThrows(PayloadInvalidException.class, () -> messageService.addSystemMessage(1L, null));
        // None of the refused sends was stored.
        assertEquals(0, list(1, "/user/mineMessage/2").size());
    }
}
