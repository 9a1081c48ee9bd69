/*
 * Serves the signed-in user's system notifications: listing them, marking one read and deleting
 * one. Every endpoint uses the caller's id from UserContextHandler rather than request data. It
 * shares MessageService with the direct-message controller and differs mainly in fixing the type
 * to SYSTEM with no target user.
 */
package net.miderix.smart.message.web.controller.user;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Collections;

import net.miderix.smart.message.core.domain.MessageDTO;
import net.miderix.smart.message.core.enums.MessageType;
import net.miderix.smart.message.core.searchparams.MessageSearchParams;
import net.miderix.smart.message.service.service.MessageService;
import net.miderix.smart.platform.commons.util.BeanConvertUtils;
import net.miderix.smart.platform.user.auth.UserContextHandler;
import net.miderix.web.result.ListObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "我的系统通知")
@RestController("/user/mineSystemNotify")
@RequestMapping("/user/mineSystemNotify")
public class MineSystemNotifyController {

    /**
     * Filled by setService; read by all three endpoints.
     */
    private MessageService service;

    @ApiOperation("查询列表")
    @GetMapping
    public ListObject<MessageDTO> findList(final MessageSearchParams searchParams) {
        // Origin user, type and deleted flag replace whatever the client bound, so only the
        // remaining search filters come from the query string.
        searchParams.setOriginUserId(UserContextHandler.getUserId());
        searchParams.setType(MessageType.SYSTEM);
        // Leaves out notifications hidden through the delete endpoint below.
        searchParams.setDeleted(false);
        return BeanConvertUtils.toListObject(service.selectPage(searchParams));
    }

    @ApiOperation("设置已读")
    @PostMapping("/{messageId}/setRead")
    public void setRead(@ApiParam(value = "消息ID", required = true)
                        @PathVariable
                        final Long messageId) {
        // Wraps the single path id in a one-element list, paired with the caller's id.
        service.read(UserContextHandler.getUserId(), Collections.singletonList(messageId));
    }

    @ApiOperation("删除消息")
    @PostMapping("/{messageId}/delete")
    public void delete(@ApiParam(value = "消息ID", required = true)
                       @PathVariable
                       final Long messageId) {
        // Passes the caller and one message id, the same shape as setRead.
        service.delete(UserContextHandler.getUserId(), Collections.singletonList(messageId));
    }

    /**
     * Setter injection for the shared message service.
     */
    @Autowired
    public void setService(final MessageService service) {
        this.service = service;
    }
}
