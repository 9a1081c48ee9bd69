/*
 * Serves the signed-in user's direct messages with one chosen other user, whose id is the
 * {targetUserId} path segment. Each endpoint takes the caller's id from UserContextHandler instead
 * of the request, so a client cannot act as another user. Listing and sending go through
 * MessageService with both user ids. Marking read and deleting pass only the caller and one
 * message id. Results come back as DTOs, and lists are wrapped by BeanConvertUtils into a
 * ListObject.
 */
package net.miderix.smart.message.web.controller.user;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Collections;
import java.util.Objects;

import net.miderix.commons.number.NumberHelper;
import net.miderix.smart.message.core.domain.MessageDTO;
import net.miderix.smart.message.core.enums.MessageType;
import net.miderix.smart.message.core.payload.MessageBody;
import net.miderix.smart.message.core.searchparams.MessageSearchParams;
import net.miderix.smart.message.service.service.MessageService;
import net.miderix.smart.platform.commons.exception.UserIdInvalidException;
import net.miderix.smart.platform.commons.util.BeanConvertUtils;
import net.miderix.smart.platform.user.auth.UserContextHandler;
import net.miderix.web.result.ListObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "我的消息")
@RestController("/user/mineMessage")
@RequestMapping("/user/mineMessage/{targetUserId}")
public class MineMessageController {

    /**
     * Set by Spring through setService after construction, so it is null until injection has run.
     */
    private MessageService service;

    @ApiOperation("查询列表")
    @GetMapping
    public ListObject<MessageDTO> findList(@ApiParam(value = "目标用户ID", required = true)
                                           @PathVariable
                                           final Long targetUserId,
            final MessageSearchParams searchParams) {
        // Type, both user ids and the deleted flag are overwritten after binding, so any
        // query-string values for them are ignored and only the other filters stay in the client's
        // control.
        searchParams.setType(MessageType.USER);
        searchParams.setTargetUserId(targetUserId);
        searchParams.setOriginUserId(UserContextHandler.getUserId());
        // Restricts the list to messages not marked deleted; rows hidden by delete below drop out
        // here.
        searchParams.setDeleted(false);
        return BeanConvertUtils.toListObject(service.selectPage(searchParams));
    }

    @ApiOperation("发送消息")
    @PostMapping("/send")
    public MessageDTO send(@ApiParam(value = "目标用户ID", required = true)
                           @PathVariable
                           final Long targetUserId,
            @ApiParam(value = "发送数据", required = true)
            @RequestBody
            final MessageBody body) {
        // The sender is always the authenticated user, never a value from the body.
        final Long userId = UserContextHandler.getUserId();

        // Rejects a target that fails the greater-than-zero check, or one equal to the sender:
        // target 0 is refused, and user 5 sending to 5 is refused as well.
        if (!NumberHelper.greaterZero(targetUserId) || Objects.equals(userId, targetUserId)) {
            throw new UserIdInvalidException();
        }

        // Only the body's payloads are used; the stored result is turned into a DTO for the
        // response.
        return service.addUserMessage(userId, targetUserId, body.getPayloads()).toDTO();
    }

    @ApiOperation("设置已读")
    @PostMapping("/{messageId}/setRead")
    public void setRead(@ApiParam(value = "消息ID", required = true)
                        @PathVariable
                        final Long messageId) {
        // The {targetUserId} from the class mapping must appear in the URL but is not bound here;
        // the caller's id and a one-element list holding messageId are all that reach the service.
        service.read(UserContextHandler.getUserId(), Collections.singletonList(messageId));
    }

    @ApiOperation("删除消息")
    @PostMapping("/{messageId}/delete")
    public void delete(@ApiParam(value = "消息ID", required = true)
                       @PathVariable
                       final Long messageId) {
        // Same shape as setRead: the caller's id plus a single-element id list, with the target
        // segment unused.
        service.delete(UserContextHandler.getUserId(), Collections.singletonList(messageId));
    }

    /**
     * Setter injection fills the service field used by every endpoint.
     */
    @Autowired
    public void setService(final MessageService service) {
        this.service = service;
    }
}
