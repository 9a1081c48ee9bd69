/*
 * Exposes REST endpoints over WeChat users under /user/wxUser, extending the base find controller
 * with tag data and tag editing. Read endpoints load users through the user service, then findOne
 * or fillTag attach tags using two bulk lookups: openId-to-tag mappings first, then the tags those
 * mappings point at. Write endpoints change users or their tag mappings and then record the action
 * through operationLogApi with the current admin id from UserContextHandler. The three
 * collaborators are set by setter injection and shared by all handlers.
 */
package net.miderix.smart.wx.web.controller.user;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

import net.miderix.commons.collection.CollectionUtil;
import net.miderix.commons.exception.ApplicationException;
import net.miderix.smart.platform.commons.util.BeanConvertUtils;
import net.miderix.smart.platform.excel.ExcelUtils;
import net.miderix.smart.platform.server.controller.BaseFindController;
import net.miderix.smart.platform.user.api.OperationLogApi;
import net.miderix.smart.platform.user.auth.UserContextHandler;
import net.miderix.smart.wx.core.domain.UserTagDTO;
import net.miderix.smart.wx.core.domain.WxUserDTO;
import net.miderix.smart.wx.core.exception.WxUserInvalidException;
import net.miderix.smart.wx.core.searchparams.UserTagSearchParams;
import net.miderix.smart.wx.core.searchparams.WxUserSearchParams;
import net.miderix.smart.wx.service.entity.UserTag;
import net.miderix.smart.wx.service.entity.UserTagMapping;
import net.miderix.smart.wx.service.entity.WxUser;
import net.miderix.smart.wx.service.searchparams.UserTagMappingSearchParams;
import net.miderix.smart.wx.service.service.UserTagMappingService;
import net.miderix.smart.wx.service.service.UserTagService;
import net.miderix.smart.wx.service.service.WxUserService;
import net.miderix.smart.wx.web.domain.SetTagRequestDTO;
import net.miderix.smart.wx.web.excel.WxUserExcelExport;
import net.miderix.spring.commons.dto.DefaultConvertDTO;
import net.miderix.web.result.ListObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 微信用户
 *
 */
@Api(tags = "微信用户")
@RestController("/user/wxUser")
@RequestMapping("/user/wxUser")
public class WxUserController extends
        BaseFindController<WxUserDTO, WxUser, WxUserService, WxUserSearchParams, String> {

    private UserTagService tagService;

    private UserTagMappingService tagMappingService;

    private OperationLogApi operationLogApi;

    /**
     * Makes the base controller's hook yield WxUserInvalidException.
     */
    @Override
    protected ApplicationException nullPointException() {
        return new WxUserInvalidException();
    }

    @Override
    public WxUserDTO findOne(@PathVariable String id) {
        // Loads the user through the base class, then adds tag ids from the mapping table and,
        // only if any exist, the full tag records.
        WxUserDTO dto = super.findOne(id);

        UserTagMappingSearchParams mappingSearchParams = new UserTagMappingSearchParams();
        mappingSearchParams.setOpenId(dto.getOpenId());

        Collection<Long> tagIds = CollectionUtil.toList(tagMappingService.selectAll(mappingSearchParams),
                UserTagMapping::getTagId);

        dto.setTagIds(tagIds);

        // Skips the tag query when the user has no mappings, so tags is left as the base
        // conversion produced it.
        if (!tagIds.isEmpty()) {
            UserTagSearchParams tagSearchParams = new UserTagSearchParams();
            tagSearchParams.setTagIds(tagIds);
            dto.setTags(BeanConvertUtils.toList(tagService.selectAll(tagSearchParams)));
        }

        return dto;
    }

    @Override
    public ListObject<WxUserDTO> findList(WxUserSearchParams searchParams) {
        ListObject<WxUserDTO> result = BeanConvertUtils.toListObject(getService().queryPage(searchParams));

        Boolean queryTags = searchParams.getQueryTags();
        // queryTags is a nullable Boolean, so tags are filled only when it is explicitly true.
        // Null or false returns the page without tags.
        if (queryTags != null && queryTags) {
            fillTag(result.getList());
        }

        return result;
    }

    @Override
    public List<WxUserDTO> findAll(WxUserSearchParams searchParams) {
        List<WxUserDTO> result = BeanConvertUtils.toList(getService().queryAll(searchParams));

        Boolean queryTags = searchParams.getQueryTags();
        if (queryTags != null && queryTags) {
            fillTag(result);
        }

        return result;
    }

    @ApiOperation("根据openId列表查询用户列表")
    @PostMapping("/findMap")
    public Map<String, WxUserDTO> findMap(@RequestBody Collection<String> openIds) {
        // A null or empty body returns an empty map without querying.
        if (openIds == null || openIds.isEmpty()) {
            return Collections.emptyMap();
        }

        WxUserSearchParams searchParams = new WxUserSearchParams();
        searchParams.setOpenIds(openIds);

        Collection<WxUser> wxUsers = service.selectAll(searchParams);
        // Keys the result by openId, so callers can look users up directly by the ids they sent.
        Map<String, WxUserDTO> result = CollectionUtil.toMap(wxUsers, WxUser::getOpenId, WxUser::toDTO);

        fillTag(result.values());
        return result;
    }

    @ApiOperation("查询用户数量")
    @GetMapping("/count")
    public int findCount(WxUserSearchParams searchParams) {
        return service.selectCount(searchParams);
    }

    private void fillTag(Collection<WxUserDTO> users) {

        // Indexing users by openId lets one mapping query cover the whole batch, and lets each
        // mapping group be matched back to its DTO.
        Map<String, WxUserDTO> userMap = CollectionUtil.toMap(users, WxUserDTO::getOpenId);

        UserTagMappingSearchParams mappingSearchParams = new UserTagMappingSearchParams();
        mappingSearchParams.setOpenIds(userMap.keySet());

        Collection<UserTagMapping> mappings = tagMappingService.selectAll(mappingSearchParams);

        Collection<Long> tagIds = CollectionUtil.toList(mappings, UserTagMapping::getTagId);

        final Map<Long, UserTagDTO> tagMap;
        if (!tagIds.isEmpty()) {
            UserTagSearchParams tagSearchParams = new UserTagSearchParams();
            tagSearchParams.setTagIds(tagIds);

            tagMap = CollectionUtil
                    .toMap(tagService.selectAll(tagSearchParams), UserTag::getTagId, DefaultConvertDTO::toDTO);
        }
        else {
            tagMap = Collections.emptyMap();
        }

        // With no resolvable tags, every DTO is left untouched rather than given empty tag lists.
        if (tagMap.isEmpty()) {
            return;
        }

        Map<String, List<UserTagMapping>> userTagMappingMap = CollectionUtil
                .group(mappings, UserTagMapping::getOpenId);

        // Users with no mappings never appear in the grouping, so their DTOs keep whatever tags
        // they already had.
        userTagMappingMap.forEach((openId, userTagMapping) -> {
            WxUserDTO user = userMap.get(openId);
            if (user != null) {

                // Mappings whose tag id is absent from tagMap are dropped. For example, mappings
                // to tags 1 and 2 when only tag 1 exists give tags [1].
                Collection<UserTagDTO> userTags = userTagMapping.stream()
                        .map(UserTagMapping::getTagId)
                        .map(tagMap::get)
                        .filter(Objects::nonNull)
                        .collect(Collectors.toList());

                user.setTags(userTags);
                // tagIds is rebuilt from the resolved tags rather than from the raw mappings, so
                // it always matches tags.
                user.setTagIds(CollectionUtil.toList(userTags, UserTagDTO::getTagId));
            }
        });
    }

    /**
     * 删除用户
     *
     * @param appId
     *            应用ID
     * @param openId
     *            openId
     */
    @ApiOperation("删除用户")
    @DeleteMapping("/{appId}/{openId}")
    public void delete(@ApiParam(value = "id", required = true) @PathVariable String appId,
            @ApiParam(value = "id", required = true) @PathVariable String openId) {
        getService().delete(appId, openId);
        // Logs only after delete returns, so a failed delete leaves no log entry.
        operationLogApi.add("删除用户", UserContextHandler.getUserId(), appId, openId);
    }

    /**
     * 设置标签
     *
     * @param id
     *            openId
     * @param request
     *            标签请求
     */
    @ApiOperation("设置标签")
    @PostMapping("/{id}/setTags")
    @Transactional(rollbackFor = Exception.class)
    public void setTags(@ApiParam(value = "id", required = true) @PathVariable String id,
            @RequestBody SetTagRequestDTO request) {
        Collection<Long> tagIds = request.getTagIds();

        // Replace semantics: every existing mapping for this openId is removed first, so a null or
        // empty tagIds clears all of the user's tags.
        UserTagMapping deleteInfo = new UserTagMapping();
        deleteInfo.setOpenId(id);
        tagMappingService.delete(deleteInfo);

        if (!CollectionUtil.isEmpty(tagIds)) {
            Collection<UserTagMapping> mappings = tagIds.stream()
                    .map(tagId -> new UserTagMapping(id, tagId))
                    .collect(Collectors.toList());

            tagMappingService.replaceBatchInsert(mappings);
        }
        operationLogApi.add("设置标签", UserContextHandler.getUserId(), id, request);
    }

    /**
     * 批量设置标签
     *
     * @param request
     *            标签请求
     */
    @ApiOperation("批量设置标签")
    @PostMapping("/batchSetTags")
    public void batchSetTags(@RequestBody SetTagRequestDTO request) {
        Collection<Long> tagIds = request.getTagIds();
        Collection<String> openIds = request.getOpenIds();

        // If either list is null or empty there is nothing to pair, so the method returns without
        // writing or logging.
        if (CollectionUtil.isEmpty(tagIds) || CollectionUtil.isEmpty(openIds)) {
            return;
        }

        // Builds every tag-user pair. For example, 2 tags and 3 openIds give 6 mappings, so the
        // list is presized to their product.
        Collection<UserTagMapping> mappings = new ArrayList<>(tagIds.size() * openIds.size());
        for (Long tagId : tagIds) {
            for (String openId : openIds) {
                mappings.add(new UserTagMapping(openId, tagId));
            }
        }

        tagMappingService.replaceBatchInsert(mappings);
        operationLogApi.add("批量设置标签", UserContextHandler.getUserId(), mappings);
    }

    @ApiOperation("导出Excel")
    @GetMapping("/exportExcel")
    public void exportExcel(HttpServletResponse response, WxUserSearchParams searchParams) throws IOException {
        // Passes searchParams through beforeFind first, so the export queries with the parameters
        // as that hook leaves them.
        beforeFind(searchParams);

        // Exports every matching row in one call, not a single page. The file name ends in the
        // current epoch milliseconds to keep names distinct.
        ExcelUtils.exportExcel(response, getService().selectAll(searchParams), WxUserExcelExport.class,
                "WxUser-" + System.currentTimeMillis());
        operationLogApi.add("导出微信用户列表", UserContextHandler.getUserId(), searchParams);
    }

    @Autowired
    public void setTagService(UserTagService tagService) {
        this.tagService = tagService;
    }

    @Autowired
    public void setTagMappingService(UserTagMappingService tagMappingService) {
        this.tagMappingService = tagMappingService;
    }

    @Autowired
    public void setOperationLogApi(OperationLogApi operationLogApi) {
        this.operationLogApi = operationLogApi;
    }

}
