/*
 * Base REST controller for read-only article endpoints: detail by id or unique key, a paged list
 * and a full list, each converted to ArticleDTO. Subclasses bind it to a concrete article entity
 * and its service, and the class carries no base path of its own. Spring injects the service and
 * the category service through the setters. Detail lookups go through findOne0, which subclasses
 * can reuse.
 */
package net.miderix.smart.article.web.controller;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;

import java.util.List;
import java.util.Optional;

import net.miderix.smart.article.core.domain.ArticleDTO;
import net.miderix.smart.article.core.exception.ArticleInvalidException;
import net.miderix.smart.article.core.searchparams.ArticleSearchParams;
import net.miderix.smart.article.service.service.AbstractArticleService;
import net.miderix.smart.article.service.service.ArticleCategoryService;
import net.miderix.smart.platform.commons.util.BeanConvertUtils;
import net.miderix.spring.commons.dto.DefaultConvertDTO;
import net.miderix.web.result.ListObject;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * 文章读取: one article by its id or unique key, a page, all.
 *
 * @param <E>
 *         文章实体
 * @param <S>
 *         文章业务
 */
public abstract class AbstractArticleController<E extends DefaultConvertDTO<ArticleDTO>, S extends AbstractArticleService<E, Long>> {

    private S service;

    private ArticleCategoryService categoryService;

    @Operation(description = "详情")
    @GetMapping("/{id}")
    public ArticleDTO findOne(
            @Parameter(name = "文章ID或唯一key", required = true)
            @PathVariable
                    String id) {
        // findOne0 throws ArticleInvalidException when nothing matches, so convert is only reached
        // on an entity that was found.
        return findOne0(id).convert();
    }

    @Operation(description = "分页列表")
    @GetMapping
    public ListObject<ArticleDTO> findList(ArticleSearchParams searchParams) {
        // The page of entities from the service is turned into a ListObject of ArticleDTOs by
        // BeanConvertUtils.
        return BeanConvertUtils.toListObject(service.selectPage(searchParams));
    }

    @Operation(description = "全部列表")
    @GetMapping("/all")
    public List<ArticleDTO> findAll(ArticleSearchParams searchParams) {
        return BeanConvertUtils.toList(service.selectAll(searchParams));
    }

    /**
     * A key of digits only is an article id (unique keys never are); any other is a unique key.
     */
    protected E findOne0(String id) {
        // StringUtils.isNumeric is true only for all-digit strings, so "42" becomes id 42 and
        // "about" goes to the unique-key search. A digit string beyond the range of long turns
        // into 0 through NumberUtils.toLong, and id 0 is then looked up.
        Optional<E> entity = StringUtils.isNumeric(id) ? service.selectByIdOptional(NumberUtils.toLong(id))
                : Optional.ofNullable(service.selectByUniqueKey(id));
        // Both branches end as an Optional, so an unknown id and an unknown key both give the same
        // ArticleInvalidException.
        return entity.orElseThrow(ArticleInvalidException::new);
    }

    protected S getService() {
        return service;
    }

    protected ArticleCategoryService getCategoryService() {
        return categoryService;
    }

    @Autowired
    public void setService(S service) {
        this.service = service;
    }

    @Autowired
    public void setCategoryService(ArticleCategoryService categoryService) {
        this.categoryService = categoryService;
    }
}
