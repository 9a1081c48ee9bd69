/*
 * Starts the application on a random port with uploads under target/test-uploads and
 * upload.max-level 2, then drives it over HTTP through TestRestTemplate. Upload cases read each
 * stored file back three ways, as raw bytes, as blob JSON and as base64 JSON, and then check that
 * this JVM holds no descriptor open on it. Multipart bodies come from form, which turns byte
 * arrays into file parts and passes strings as plain fields; error cases check both HTTP status
 * and the code field of the JSON reply.
 */
package net.miderix.smart.uploader.web;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.stream.Stream;

import com.fasterxml.jackson.databind.JsonNode;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * The uploader program's jobs through HTTP: upload, read back, encode, delete and their errors.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = { "upload.dir=target/test-uploads", "upload.max-level=2" })
class UploaderWebStarterTest {

    private static final byte[] PNG = { (byte) 0x89, 'P', 'N', 'G', 0, 1, 2, (byte) 0xff };

    private static final byte[] TEXT = "hello uploader".getBytes(StandardCharsets.UTF_8);

    @Autowired
    private TestRestTemplate rest;

    private static HttpEntity<MultiValueMap<String, Object>> form(String name, Object... values) {
        MultiValueMap<String, Object> body = new LinkedMultiValueMap<>();
        for (Object value : values) {
            // Each byte part reports the file name a.png, without which the form converter would
            // send it as a plain field rather than a file; so even TEXT is uploaded with suffix
            // png.
            body.add(name, value instanceof byte[] ? new ByteArrayResource((byte[]) value) {
                @Override
                public String getFilename() {
                    return "a.png";
                }
            } : value);
        }
        return new HttpEntity<>(body);
    }

    private JsonNode post(String url, HttpEntity<?> entity) {
        return rest.postForObject(url, entity, JsonNode.class);
    }

    private void assertReadBack(String webPath, byte[] expected) {
        assertArrayEquals(expected, rest.getForObject("/view" + webPath, byte[].class));
        JsonNode blob = rest.getForObject("/blob" + webPath, JsonNode.class).get("data");
        assertArrayEquals(expected, Base64.getDecoder().decode(blob.get("bytes").asText()));
        JsonNode base64 = rest.getForObject("/base64" + webPath, JsonNode.class).get("data");
        assertArrayEquals(expected, Base64.getDecoder().decode(base64.get("base64").asText()));
        // Lists /proc/self/fd, so the check needs Linux; the embedded server runs in this JVM, so
        // its descriptors are among those listed.
        Path file = Path.of("target/test-uploads", webPath).toAbsolutePath();
        try (Stream<Path> descriptors = Files.list(Path.of("/proc/self/fd"))) {
            assertEquals(0, descriptors.filter(fd -> {
                try {
                    // Entries that close between listing and reading, or are not links, count as
                    // not pointing at the file.
                    return Files.readSymbolicLink(fd).equals(file);
                } catch (IOException e) {
                    return false;
                }
            }).count(), "descriptors left open on " + file);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    void uploadsReadBackByteEqual() {
        String date = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd"));
        // Posting to /single/img/banner stores the file under img/banner/ plus today's date; its
        // name is the MD5 hex of the content plus the png suffix taken from a.png.
        JsonNode file = post("/single/img/banner", form("file", PNG)).get("data");
        assertEquals("img/banner/" + date, file.get("savePath").asText());
        assertEquals(DigestUtils.md5Hex(PNG) + ".png", file.get("saveFileName").asText());
        assertReadBack(file.get("webPath").asText(), PNG);

        String dataUrl = "data:text/plain;base64," + Base64.getEncoder().encodeToString(TEXT);
        // The content type comes from the data URL prefix, not from a file part.
        JsonNode text = post("/single", form("fileBase64", dataUrl)).get("data");
        assertEquals("text/plain", text.get("contentType").asText());
        assertReadBack(text.get("webPath").asText(), TEXT);

        // Two byte parts in one fileList give two results, and the second one, TEXT, is read back.
        JsonNode many = post("/multiple/docs", form("fileList", PNG, TEXT)).get("data");
        assertEquals(2, many.size());
        assertReadBack(many.get(1).get("webPath").asText(), TEXT);
        // The %% entry fails base64 decoding and is dropped rather than failing the request, so
        // only the PNG result comes back.
        many = post("/multiple", form("fileBase64List", Base64.getEncoder().encodeToString(PNG), "%%")).get("data");
        assertEquals(1, many.size());
        assertReadBack(many.get(0).get("webPath").asText(), PNG);
    }

    @Test
    void encodeWithoutStoring() {
        // The reply carries code 0 and the base64 text of the posted bytes directly in data.
        JsonNode result = post("/base64", form("file", TEXT));
        assertEquals(0, result.get("code").asLong());
        assertEquals(Base64.getEncoder().encodeToString(TEXT), result.get("data").asText());
    }

    @Test
    void deleteOnlyFromAllowedAddresses() {
        String webPath = post("/single/del", form("file", TEXT)).get("data").get("webPath").asText();
        HttpHeaders proxied = new HttpHeaders();
        proxied.add("X-Forwarded-For", "10.1.2.3");
        ResponseEntity<String> refused = rest.exchange("/delete" + webPath, HttpMethod.POST,
                new HttpEntity<>(proxied), String.class);
        assertEquals(404, refused.getStatusCodeValue());
        assertReadBack(webPath, TEXT);

        // Sent directly without that header, the delete succeeds and the view afterwards answers
        // 404.
        assertTrue(rest.postForEntity("/delete" + webPath, null, String.class).getStatusCode().is2xxSuccessful());
        assertEquals(404, rest.getForEntity("/view" + webPath, byte[].class).getStatusCodeValue());
    }

    @Test
    void errors() {
        // Three folder levels exceed upload.max-level 2, giving HTTP 400 with code 901;
        // undecodable base64 gives code 902; a missing file gives code 903 from /blob but a bare
        // 404 from /view.
        ResponseEntity<JsonNode> deep = rest.postForEntity("/single/a/b/c", form("file", TEXT), JsonNode.class);
        assertEquals(400, deep.getStatusCodeValue());
        assertEquals(901, deep.getBody().get("code").asLong());
        assertEquals(902, post("/single", form("fileBase64", "not base64!")).get("code").asLong());
        assertEquals(903, rest.getForObject("/blob/none/x.png", JsonNode.class).get("code").asLong());
        assertEquals(404, rest.getForEntity("/view/none/x.png", byte[].class).getStatusCodeValue());
    }
}
