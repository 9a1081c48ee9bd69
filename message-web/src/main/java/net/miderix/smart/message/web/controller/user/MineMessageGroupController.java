/*
 * Lists the signed-in user's message groups, taking the user id from the authenticated context
 * instead of from the request. Other filters come from the bound query parameters.
 */
package net.miderix.smart.message.web.controller.user;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import net.miderix.smart.message.core.domain.MessageGroupDTO;
import net.miderix.smart.message.core.searchparams.MessageGroupSearchParams;
import net.miderix.smart.message.service.service.MessageGroupService;
import net.miderix.smart.platform.commons.util.BeanConvertUtils;
import net.miderix.smart.platform.user.auth.UserContextHandler;
import net.miderix.web.result.ListObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "我的消息分组")
@RestController("/user/mineMessageGroup")
@RequestMapping("/user/mineMessageGroup")
public class MineMessageGroupController {

    /**
     * Injected through setService; every call to findList reads it.
     */
    private MessageGroupService service;

    @ApiOperation("查询列表")
    @GetMapping
    public ListObject<MessageGroupDTO> findList(final MessageGroupSearchParams searchParams) {
        // Overwrites any originUserId sent by the client, so a caller only ever sees groups
        // filtered by their own id.
        searchParams.setOriginUserId(UserContextHandler.getUserId());
        // MessageGroupService's findList result is wrapped into a ListObject for the response.
        return BeanConvertUtils.toListObject(service.findList(searchParams));
    }

    /**
     * Setter injection supplies the group service after construction.
     */
    @Autowired
    public void setService(final MessageGroupService service) {
        this.service = service;
    }
}
