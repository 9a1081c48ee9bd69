/*
 * Exposes the REST endpoints under /user/article that create, edit, delete, show, hide, approve
 * and refuse articles. Each write handler finds or builds an Article, changes its fields and saves
 * it through the service from the base controller. It then logs the action with the current user
 * id and returns a DTO, re-read by id in every handler except save. Audit status acts as a small
 * state machine: save and update set WAIT or PASS, auditPass and auditRefuse act only on WAIT, and
 * show acts only on PASS. The three collaborators are set through the setters.
 */
package net.miderix.smart.article.web.controller.user;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.security.SecurityRequirement;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.time.LocalDateTime;
import java.util.Collections;

import net.miderix.smart.article.core.domain.ArticleDTO;
import net.miderix.smart.article.core.enums.AuditStatus;
import net.miderix.smart.article.core.enums.PublishType;
import net.miderix.smart.article.core.exception.ArticleAuditStatusErrorException;
import net.miderix.smart.article.core.exception.ArticleInvalidException;
import net.miderix.smart.article.core.searchparams.ArticleCategorySearchParams;
import net.miderix.smart.article.service.entity.Article;
import net.miderix.smart.article.service.service.ArticleConfigService;
import net.miderix.smart.article.service.service.ArticleService;
import net.miderix.smart.article.web.controller.AbstractArticleController;
import net.miderix.smart.platform.commons.annotation.HasPermission;
import net.miderix.smart.platform.user.api.OperationLogApi;
import net.miderix.smart.platform.user.api.UserApi;
import net.miderix.smart.platform.user.auth.UserContextHandler;


import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 文章
 */
@Tag(name = "文章")
@RestController("/user/article")
@RequestMapping("/user/article")
public class ArticleController extends AbstractArticleController<Article, ArticleService> {

    /**
     * Read by enableAudit to decide whether the audit step applies.
     */
    private ArticleConfigService configService;

    /**
     * Written to only after a handler's save, update or delete call has returned without throwing.
     */
    private OperationLogApi operationLogApi;

    /**
     * Used only to check whether the current user holds ARTICLE_ARTICLE_AUDIT.
     */
    private UserApi userApi;

    @HasPermission("hasKey(ARTICLE_ARTICLE_MANAGER)")
    @Operation(description = "添加", security = @SecurityRequirement(name = HttpHeaders.AUTHORIZATION))
    @PostMapping
    public ArticleDTO save(
            @Parameter(name = "对象数据", required = true)
            @RequestBody
                    ArticleDTO dto) {
        // Builds a new entity from the DTO field by field; the published flag, publish time and
        // view count are not copied, so they keep whatever the entity or insert supplies.
        Article entity = new Article();
        entity.setUniqueKey(dto.getUniqueKey());
        entity.setArticleCategoryId(dto.getArticleCategoryId());
        entity.setSecondaryArticleCategoryIds(dto.getSecondaryArticleCategoryIds());
        entity.setTitle(dto.getTitle());
        entity.setKeywords(dto.getKeywords());
        entity.setDescription(dto.getDescription());
        entity.setCoverUrl(dto.getCoverUrl());
        entity.setAuthor(dto.getAuthor());
        entity.setReleaseTime(dto.getReleaseTime());
        entity.setSynopsis(dto.getSynopsis());
        entity.setContent(dto.getContent());
        entity.setOriginalLink(dto.getOriginalLink());
        entity.setAlwaysRedirect(dto.getAlwaysRedirect());
        entity.setPublishType(dto.getPublishType());
        entity.setPlanPublishTime(dto.getPlanPublishTime());
        entity.setAttachments(dto.getAttachments());
        entity.setOrderNum(dto.getOrderNum());
        // For example, with audit enabled a caller who has only ARTICLE_ARTICLE_MANAGER gets WAIT,
        // while a caller who also holds ARTICLE_ARTICLE_AUDIT, or any caller with audit disabled,
        // gets PASS.
        if (needAudit()) {
            entity.setAuditStatus(AuditStatus.WAIT);
        } else {
            entity.setAuditStatus(AuditStatus.PASS);
        }
        getService().insert(entity);
        operationLogApi.add("添加文章", UserContextHandler.getUserId(), entity);
        // Converts the in-memory entity instead of re-reading it by id as the other handlers do.
        return entity.convert();
    }

    @HasPermission("hasKey(ARTICLE_ARTICLE_MANAGER)")
    @Operation(description = "编辑", security = @SecurityRequirement(name = HttpHeaders.AUTHORIZATION))
    @PutMapping("/{id}")
    public ArticleDTO update(
            @Parameter(name = "id", required = true)
            @PathVariable
                    Long id,
            @Parameter(name = "对象数据", required = true)
            @RequestBody
                    ArticleDTO dto) {
        // A missing id throws ArticleInvalidException before any field is changed or written.
        Article entity = getService().selectByIdOptional(id).orElseThrow(ArticleInvalidException::new);

        // uniqueKey is not copied here, so an edit keeps the stored key.
        entity.setArticleCategoryId(dto.getArticleCategoryId());
        entity.setSecondaryArticleCategoryIds(dto.getSecondaryArticleCategoryIds());
        entity.setTitle(dto.getTitle());
        entity.setKeywords(dto.getKeywords());
        entity.setDescription(dto.getDescription());
        entity.setCoverUrl(dto.getCoverUrl());
        entity.setAuthor(dto.getAuthor());
        entity.setReleaseTime(dto.getReleaseTime());
        entity.setSynopsis(dto.getSynopsis());
        entity.setContent(dto.getContent());
        entity.setOriginalLink(dto.getOriginalLink());
        entity.setAlwaysRedirect(dto.getAlwaysRedirect());
        entity.setPublishType(dto.getPublishType());
        entity.setPlanPublishTime(dto.getPlanPublishTime());
        entity.setAttachments(dto.getAttachments());
        // Clears viewNumber on the loaded entity before updateById; what gets stored for it
        // depends on how updateById handles null fields.
        entity.setViewNumber(null);
        entity.setOrderNum(dto.getOrderNum());
        // Every edit re-runs the audit check, so a PASS article edited by a non-auditor while
        // audit is enabled goes back to WAIT; the published flag is left as loaded.
        if (needAudit()) {
            entity.setAuditStatus(AuditStatus.WAIT);
        } else {
            entity.setAuditStatus(AuditStatus.PASS);
        }
        getService().updateById(entity);
        operationLogApi.add("编辑文章", UserContextHandler.getUserId(), entity);
        // Returns the row as stored after the update, not the edited entity.
        return getService().selectById(id).convert();
    }

    @HasPermission("hasKey(ARTICLE_ARTICLE_MANAGER)")
    @Operation(description = "删除", security = @SecurityRequirement(name = HttpHeaders.AUTHORIZATION))
    @DeleteMapping("/{id}")
    public void delete(
            @Parameter(name = "id", required = true)
            @PathVariable
                    Long id,
            @Parameter(name = "强制删除标志")
            @RequestParam(required = false)
                    Boolean force) {
        // Existence check only, so an unknown id raises ArticleInvalidException instead of
        // reaching deleteById; force is null when the parameter is omitted and is passed on as is.
        getService().selectByIdOptional(id).orElseThrow(ArticleInvalidException::new);
        getService().deleteById(id, force);
        operationLogApi.add("删除文章", UserContextHandler.getUserId(), id);
    }

    @HasPermission("hasKey(ARTICLE_ARTICLE_AUDIT)")
    @Operation(description = "显示", security = @SecurityRequirement(name = HttpHeaders.AUTHORIZATION))
    @PutMapping("/{id}/show")
    public ArticleDTO show(
            @Parameter(name = "id", required = true)
            @PathVariable
                    Long id) {
        Article entity = getService().selectByIdOptional(id).orElseThrow(ArticleInvalidException::new);
        // Only PASS articles can be shown; WAIT and REFUSE throw ArticleAuditStatusErrorException.
        if (entity.getAuditStatus() != AuditStatus.PASS) {
            throw new ArticleAuditStatusErrorException();
        }
        // Showing switches the article to manual publishing and stamps publishTime with the
        // server's local clock.
        entity.setPublished(true);
        entity.setPublishType(PublishType.MANUAL);
        entity.setPublishTime(LocalDateTime.now());
        getService().updateById(entity);
        operationLogApi.add("显示文章", UserContextHandler.getUserId(), id);
        return getService().selectById(id).convert();
    }

    @HasPermission("hasKey(ARTICLE_ARTICLE_AUDIT)")
    @Operation(description = "不显示", security = @SecurityRequirement(name = HttpHeaders.AUTHORIZATION))
    @PutMapping("/{id}/unShow")
    public ArticleDTO unShow(
            @Parameter(name = "id", required = true)
            @PathVariable
                    Long id) {
        Article entity = getService().selectByIdOptional(id).orElseThrow(ArticleInvalidException::new);
        // Unlike show, hiding has no audit-status check and leaves publishTime unchanged.
        entity.setPublished(false);
        entity.setPublishType(PublishType.MANUAL);
        getService().updateById(entity);
        operationLogApi.add("隐藏文章", UserContextHandler.getUserId(), id);
        return getService().selectById(id).convert();
    }

    @HasPermission("hasKey(ARTICLE_ARTICLE_AUDIT)")
    @Operation(description = "审核通过", security = @SecurityRequirement(name = HttpHeaders.AUTHORIZATION))
    @PutMapping("/{id}/audit/pass")
    public ArticleDTO auditPass(
            @Parameter(name = "id", required = true)
            @PathVariable
                    Long id) {
        Article entity = getService().selectByIdOptional(id).orElseThrow(ArticleInvalidException::new);
        // Approval is allowed only from WAIT, so an article cannot be approved twice or approved
        // after being refused.
        if (entity.getAuditStatus() != AuditStatus.WAIT) {
            throw new ArticleAuditStatusErrorException();
        }
        // AUTOMATIC publishes at once. TIMING publishes only if the planned time has passed: a
        // plan of 10:00 approved at 10:05 gives true, and one approved at 09:55 gives false.
        // MANUAL leaves the published flag unchanged.
        if (entity.getPublishType() == PublishType.AUTOMATIC) {
            entity.setPublished(true);
        } else if (entity.getPublishType() == PublishType.TIMING) {
            entity.setPublished(entity.getPlanPublishTime().isBefore(LocalDateTime.now()));
        }
        entity.setAuditStatus(AuditStatus.PASS);
        getService().updateById(entity);
        operationLogApi.add("文章审核通过", UserContextHandler.getUserId(), id);
        return getService().selectById(id).convert();
    }

    @HasPermission("hasKey(ARTICLE_ARTICLE_AUDIT)")
    @Operation(description = "审核拒绝", security = @SecurityRequirement(name = HttpHeaders.AUTHORIZATION))
    @PutMapping("/{id}/audit/refuse")
    public ArticleDTO auditRefuse(
            @Parameter(name = "id", required = true)
            @PathVariable
                    Long id) {
        Article entity = getService().selectByIdOptional(id).orElseThrow(ArticleInvalidException::new);
        if (entity.getAuditStatus() != AuditStatus.WAIT) {
            throw new ArticleAuditStatusErrorException();
        }
        // Refusal always unpublishes, whatever the publish type.
        entity.setPublished(false);
        entity.setAuditStatus(AuditStatus.REFUSE);
        getService().updateById(entity);
        operationLogApi.add("文章审核拒绝", UserContextHandler.getUserId(), id);
        return getService().selectById(id).convert();
    }

    @Override
    protected Article findOne0(String id) {
        // Enriches the base lookup by loading every category whose id is in the article's
        // getArticleCategoryIds and attaching the list to the returned entity.
        Article article = super.findOne0(id);
        ArticleCategorySearchParams categorySearchParams = new ArticleCategorySearchParams();
        categorySearchParams.setArticleCategoryIds(article.getArticleCategoryIds());

        article.setCategories(getCategoryService().selectAll(categorySearchParams));
        return article;
    }

    /**
     * Audit applies only when it is enabled in config and the caller lacks audit permission;
     * auditors' own saves go straight to PASS.
     */
    private boolean needAudit() {
        return enableAudit() && notHasAuditPermission();
    }

    private boolean enableAudit() {
        // True only when the "audit" config entry matches the string "true".
        return configService.match("audit", "true");
    }

    private boolean notHasAuditPermission() {
        // Checks the current request's user against the single key ARTICLE_ARTICLE_AUDIT, the same
        // key that guards the audit endpoints above.
        return !userApi.hasPermission(UserContextHandler.getUserId(),
                Collections.singletonList("ARTICLE_ARTICLE_AUDIT"));
    }

    /**
     * 设置配置服务
     *
     * @param configService
     *         配置服务
     */
    @Autowired
    public void setConfigService(ArticleConfigService configService) {
        // The fields are filled by these Spring setters rather than constructor injection, so they
        // stay null if the class is built outside the container.
        this.configService = configService;
    }

    /**
     * 设置UserApi
     *
     * @param userApi
     *         userApi
     */
    @Autowired
    public void setUserApi(UserApi userApi) {
        this.userApi = userApi;
    }

    /**
     * 设置operationLogApi
     *
     * @param operationLogApi
     *         operationLogApi
     */
    @Autowired
    public void setOperationLogApi(OperationLogApi operationLogApi) {
        // Needed by every write handler, since each one logs after saving.
        this.operationLogApi = operationLogApi;
    }
}
