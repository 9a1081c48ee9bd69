/*
 * Checks and normalizes article fields before they are written, looks up the categories an article
 * belongs to, works out its publish state, and keeps article-to-category mapping rows in step
 * after each write. It also copies a category's new name and type onto the articles that use it,
 * and increments an article's view count. The overridden insertBefore and updateBefore hooks fill
 * articleCategoryIds on the entity. insertAfter and updateAfter then read that field to write the
 * mapping rows, so each after hook relies on receiving the same entity its before hook prepared.
 * Every validation failure is raised as a dedicated exception type.
 */
package net.miderix.smart.article.service.service.impl;

import java.time.LocalDateTime;
import java.util.Collection;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.miderix.commons.collection.CollectionUtil;
import net.miderix.commons.number.NumberHelper;
import net.miderix.smart.article.core.entity.Attachments;
import net.miderix.smart.article.core.enums.AuditStatus;
import net.miderix.smart.article.core.enums.PublishType;
import net.miderix.smart.article.core.exception.ArticleCategoryIdInvalidException;
import net.miderix.smart.article.core.exception.ArticleCategoryInvalidException;
import net.miderix.smart.article.core.exception.ArticleTitleInvalidException;
import net.miderix.smart.article.core.exception.ArticleTitleLengthErrorException;
import net.miderix.smart.article.core.exception.AuthorLengthErrorException;
import net.miderix.smart.article.core.exception.DescriptionLengthErrorException;
import net.miderix.smart.article.core.exception.KeywordsLengthErrorException;
import net.miderix.smart.article.core.exception.OriginalLinkLengthErrorException;
import net.miderix.smart.article.core.exception.PlanPublishTimeInvalidException;
import net.miderix.smart.article.core.exception.SynopsisLengthErrorException;
import net.miderix.smart.article.core.exception.UniqueKeyFormatErrorException;
import net.miderix.smart.article.core.exception.UniqueKeyLengthErrorException;
import net.miderix.smart.article.core.exception.UniqueKeyRepeatException;
import net.miderix.smart.article.core.searchparams.ArticleCategoryMappingSearchParams;
import net.miderix.smart.article.core.searchparams.ArticleCategorySearchParams;
import net.miderix.smart.article.core.searchparams.ArticleSearchParams;
import net.miderix.smart.article.service.entity.Article;
import net.miderix.smart.article.service.entity.ArticleCategory;
import net.miderix.smart.article.service.entity.ArticleCategoryMapping;
import net.miderix.smart.article.service.handlers.ArticleCategoryUpdateAfterHandler;
import net.miderix.smart.article.service.mapper.ArticleMapper;
import net.miderix.smart.article.service.service.ArticleService;
import net.miderix.smart.platform.commons.domain.MultiId;
import net.miderix.smart.platform.commons.util.OrderEntityUtils;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class ArticleServiceImpl extends AbstractArticleServiceImpl<Article, ArticleMapper>
        implements ArticleService, ArticleCategoryUpdateAfterHandler {

    /**
     * Copies a category's trimmed name and type onto every article whose articleCategoryId matches
     * the category id. The change is written through the mapper in a single update.
     */
    @Override
    public void articleCategoryUpdateAfterHandler(ArticleCategory articleCategory) {
        Long categoryId = articleCategory.getArticleCategoryId();
        String categoryName = StringUtils.trimToNull(articleCategory.getArticleCategoryName());
        String categoryType = StringUtils.trimToNull(articleCategory.getArticleCategoryType());

        // Stops here when the id is not accepted or when both name and type are blank after
        // trimming, because then there is nothing to copy.
        if (refuseUpdateArticleCategory(categoryId, categoryName, categoryType)) {
            return;
        }

        Article entity = new Article();
        entity.setArticleCategoryName(categoryName);
        entity.setArticleCategoryType(categoryType);

        ArticleSearchParams searchParams = new ArticleSearchParams();
        searchParams.setArticleCategoryId(categoryId);

        getBaseMapper().update(entity, getQueryWrapper(searchParams));
    }

    private boolean refuseUpdateArticleCategory(Long categoryId, String categoryName, String categoryType) {
        // The && binds tighter than the ||. For example, id 5 with a name of "  " and a null type
        // gives true, so the call is refused.
        return !NumberHelper.greaterZero(categoryId) || categoryName == null && categoryType == null;
    }

    /**
     * Ids that NumberHelper.greaterZero rejects are ignored without an error. Any other id is
     * passed to the mapper's addViewNumber.
     */
    @Override
    public void addViewNumber(Long articleId) {
        if (!NumberHelper.greaterZero(articleId)) {
            return;
        }

        getBaseMapper().addViewNumber(articleId);
    }

    /**
     * 保存前操作
     *
     * @param entity
     *         实体
     */
    @Override
    protected void insertBefore(Article entity) {
        // Title is required on insert. The 255 limit applies to the trimmed text, so "  abc  "
        // counts as 3 characters.
        String title = StringUtils.trimToNull(entity.getTitle());
        if (title == null) {
            throw new ArticleTitleInvalidException();
        }
        if (title.length() > 255) {
            throw new ArticleTitleLengthErrorException();
        }
        entity.setTitle(title);

        // Keywords and description are optional. A null value is stored as an empty string, never
        // as null.
        String keywords = StringUtils.trimToEmpty(entity.getKeywords());
        if (keywords.length() > 255) {
            throw new KeywordsLengthErrorException();
        }
        entity.setKeywords(keywords);

        String description = StringUtils.trimToEmpty(entity.getDescription());
        if (description.length() > 255) {
            throw new DescriptionLengthErrorException();
        }
        entity.setDescription(description);

        setCoverUrl(entity);
        setAuthor(entity);
        setSynopsis(entity);
        setOriginalLink(entity);
        // The unique key is handled only on insert. updateBefore leaves it as given.
        setUniqueKey(entity);

        entity.setContent(StringUtils.trimToEmpty(entity.getContent()));

        // Throws if the primary category id is invalid or names no existing category. The found
        // category's name and type are copied onto the article.
        ArticleCategory articleCategory = findArticleCategory(entity.getArticleCategoryId());

        entity.setArticleCategoryName(articleCategory.getArticleCategoryName());
        entity.setArticleCategoryType(articleCategory.getArticleCategoryType());
        // Must run before insertAfter, because it fills the articleCategoryIds that
        // saveArticleCategoryMappings reads.
        articleCategoryIdsFieldHandler(entity);

        LocalDateTime now = LocalDateTime.now();
        if (entity.getReleaseTime() == null) {
            entity.setReleaseTime(now);
        }
        if (entity.getAlwaysRedirect() == null) {
            entity.setAlwaysRedirect(false);
        }

        PublishType publishType = entity.getPublishType();
        if (publishType == null) {
            publishType = PublishType.AUTOMATIC;
        }
        entity.setPublishType(publishType);

        // Null entries are dropped before hasAttachment is derived. For example, a list of [null]
        // becomes empty and the flag is set to false.
        Attachments attachments = entity.getAttachments();
        if (attachments != null) {
            attachments = attachments.stream().filter(Objects::nonNull).collect(Collectors.toCollection(Attachments::new));
            entity.setAttachments(attachments);
            entity.setHasAttachment(!attachments.isEmpty());
        } else {
            entity.setAttachments(new Attachments());
            entity.setHasAttachment(false);
        }

        entity.setArticleId(sequence.nextId());
        entity.setCreateTime(now);
        entity.setUpdateTime(now);

        // The default audit status must be set before setPublishType, because that method reads
        // it. With the default WAIT status, an AUTOMATIC article is stored with published = false,
        // while its publish time is still set to now.
        if (entity.getAuditStatus() == null) {
            entity.setAuditStatus(AuditStatus.WAIT);
        }

        OrderEntityUtils.propertiesCheck(entity);

        entity.setViewNumber(0L);

        setPublishType(entity, publishType, now);
    }

    @Override
    protected void insertAfter(Article entity) {
        saveArticleCategoryMappings(entity);
    }

    /**
     * 设置文章标识
     *
     * @param entity
     *         文章实体
     */
    private void setUniqueKey(Article entity) {
        // Keys are checked only when something is left after trimming. A blank key becomes "".
        String uniqueKey = StringUtils.trimToNull(entity.getUniqueKey());
        if (uniqueKey != null) {
            if (uniqueKey.length() > 50) {
                throw new UniqueKeyLengthErrorException();
            }
            // Rejects keys that are digits only, with an optional leading minus, such as "123" or
            // "-42". A key like "a1" passes.
            if (Pattern.matches("^(-?\\d*)$", uniqueKey)) {
                throw new UniqueKeyFormatErrorException();
            }

            if (selectByUniqueKey(uniqueKey) != null) {
                throw new UniqueKeyRepeatException();
            }
        } else {
            uniqueKey = "";
        }
        entity.setUniqueKey(uniqueKey);
    }

    /**
     * Partial-update semantics apply. A blank title becomes null, and null keywords and
     * description stay null. Values that are present get the same length limits as on insert.
     */
    @Override
    protected void updateBefore(Article entity) {
        String title = StringUtils.trimToNull(entity.getTitle());
        if (title != null) {
            if (title.length() > 255) {
                throw new ArticleTitleLengthErrorException();
            }
        }
        entity.setTitle(title);

        String keywords = StringUtils.trim(entity.getKeywords());
        if (keywords != null) {
            if (keywords.length() > 255) {
                throw new KeywordsLengthErrorException();
            }
        }
        entity.setKeywords(keywords);

        String description = StringUtils.trim(entity.getDescription());
        if (description != null) {
            if (description.length() > 255) {
                throw new DescriptionLengthErrorException();
            }
        }

        entity.setDescription(description);

        entity.setKeywords(StringUtils.trim(entity.getKeywords()));
        entity.setDescription(StringUtils.trim(entity.getDescription()));

        // These four helpers use trimToEmpty, so on update a null cover URL, author, synopsis or
        // original link is set to "" rather than left null.
        setCoverUrl(entity);
        setAuthor(entity);
        setSynopsis(entity);
        setOriginalLink(entity);

        // The primary category is mandatory on update too. An invalid or missing id throws here.
        ArticleCategory articleCategory = findArticleCategory(entity.getArticleCategoryId());

        entity.setArticleCategoryName(articleCategory.getArticleCategoryName());
        entity.setArticleCategoryType(articleCategory.getArticleCategoryType());
        articleCategoryIdsFieldHandler(entity);

        PublishType publishType = entity.getPublishType();
        LocalDateTime now = LocalDateTime.now();
        // With no publish type given, the plan time, publish time and published flag are left as
        // the caller supplied them.
        if (publishType != null) {
            setPublishType(entity, publishType, now);
        }

        Attachments attachments = entity.getAttachments();
        if (attachments != null) {
            attachments = attachments.stream().filter(Objects::nonNull).collect(Collectors.toCollection(Attachments::new));
            entity.setAttachments(attachments);
            entity.setHasAttachment(!attachments.isEmpty());
        } else {
            // Null attachments leave both attachments and hasAttachment null, unlike insert, which
            // stores an empty list and false.
            entity.setAttachments(null);
            entity.setHasAttachment(null);
        }

        entity.setUpdateTime(now);
    }

    @Override
    protected void updateAfter(Article entity) {
        // Deletes all of the article's existing mapping rows before saving the new set, so
        // categories dropped in this update do not remain. The entity must carry its articleId.
        ArticleCategoryMappingSearchParams searchParams = new ArticleCategoryMappingSearchParams();
        searchParams.setArticleId(entity.getArticleId());
        getMappingService().delete(searchParams);

        saveArticleCategoryMappings(entity);
    }

    /**
     * Builds one mapping row per id in articleCategoryIds. For example, primary 3 with secondaries
     * {7} gives the rows (article, 3) and (article, 7).
     */
    private void saveArticleCategoryMappings(Article entity) {
        Long articleId = entity.getArticleId();
        MultiId articleCategoryIds = entity.getArticleCategoryIds();

        Collection<ArticleCategoryMapping> mappings = articleCategoryIds.stream()
                .map(categoryId -> new ArticleCategoryMapping(articleId, categoryId))
                .collect(Collectors.toList());

        getMappingService().save(mappings);
    }

    /**
     * 分类标识字段处理
     *
     * @param entity
     *         实体
     */
    private void articleCategoryIdsFieldHandler(Article entity) {
        // The primary id is removed from the secondary collection in place. This keeps it out of
        // the secondary list, and the primary is then added back once as the first id in the
        // combined set.
        Long articleCategoryId = entity.getArticleCategoryId();
        if (entity.getSecondaryArticleCategoryIds() != null) {
            entity.getSecondaryArticleCategoryIds().remove(articleCategoryId);
        }

        // Secondary ids that match no existing category are dropped without an error. For example,
        // primary 3 with secondaries [3, 7, 99], where 99 does not exist, gives secondaries {7}
        // and all ids {3, 7}.
        MultiId secondaryArticleCategoryIds = findArticleCategoryIds(
            entity.getSecondaryArticleCategoryIds());

        MultiId articleCategoryIds = new MultiId();
        articleCategoryIds.add(articleCategoryId);
        articleCategoryIds.addAll(secondaryArticleCategoryIds);

        entity.setSecondaryArticleCategoryIds(secondaryArticleCategoryIds);
        entity.setArticleCategoryIds(articleCategoryIds);
    }

    private void setCoverUrl(Article entity) {
        String coverUrl = StringUtils.trimToEmpty(entity.getCoverUrl());
        entity.setCoverUrl(coverUrl);
        // hasCoverUrl is derived from the trimmed value, so a whitespace-only URL counts as no
        // cover.
        entity.setHasCoverUrl(!coverUrl.isEmpty());
    }

    private void setAuthor(Article entity) {
        String author = StringUtils.trimToEmpty(entity.getAuthor());
        // Author allows up to 100 characters after trimming, while the other text fields allow up
        // to 255.
        if (author.length() > 100) {
            throw new AuthorLengthErrorException();
        }
        entity.setAuthor(author);
    }

    private void setSynopsis(Article entity) {
        String synopsis = StringUtils.trimToEmpty(entity.getSynopsis());
        if (synopsis.length() > 255) {
            throw new SynopsisLengthErrorException();
        }
        entity.setSynopsis(synopsis);
    }

    private void setOriginalLink(Article entity) {
        String originalLink = StringUtils.trimToEmpty(entity.getOriginalLink());
        if (originalLink.length() > 255) {
            throw new OriginalLinkLengthErrorException();
        }
        entity.setOriginalLink(originalLink);
    }

    /**
     * 设置公布文章方式
     *
     * @param entity
     *         文章实体
     * @param publishType
     *         公布方式
     * @param now
     *         当前时间
     */
    private void setPublishType(Article entity, PublishType publishType, LocalDateTime now) {
        // An article counts as published only if its audit status is exactly PASS.
        boolean passAudit = entity.getAuditStatus() == AuditStatus.PASS;

        switch (publishType) {
            case AUTOMATIC:
                // An AUTOMATIC article has both its plan and publish times set to now, even when
                // it is not yet published.
                entity.setPlanPublishTime(now);
                entity.setPublishTime(now);
                entity.setPublished(passAudit);
                break;
            case TIMING:
                LocalDateTime planPublishTime = entity.getPlanPublishTime();
                // A TIMING publish needs a plan time. Without one this throws.
                if (planPublishTime == null) {
                    throw new PlanPublishTimeInvalidException();
                }

                // A plan time already in the past publishes the article immediately, subject to
                // the audit check. A plan time equal to now or later leaves it unpublished with no
                // publish time, so the article still awaits its scheduled time.
                if (planPublishTime.isBefore(now)) {
                    entity.setPublished(passAudit);
                    entity.setPublishTime(now);
                } else {
                    entity.setPublishTime(null);
                    entity.setPublished(false);
                }
                break;
            case MANUAL:
                // A null published flag clears both plan and publish time; hiding keeps them.
                if (entity.getPublished() == null) {
                    entity.setPlanPublishTime(null);
                    entity.setPublishTime(null);
                } else if (entity.getPublished()) {
                    entity.setPlanPublishTime(now);
                    entity.setPublishTime(now);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Separates two failures: an id rejected by NumberHelper.greaterZero throws
     * ArticleCategoryIdInvalidException, and a valid id with no matching row throws
     * ArticleCategoryInvalidException.
     */
    private ArticleCategory findArticleCategory(Long articleCategoryId) {
        if (!NumberHelper.greaterZero(articleCategoryId)) {
            throw new ArticleCategoryIdInvalidException();
        }

        return getCategoryService().selectByIdOptional(articleCategoryId)
                .orElseThrow(ArticleCategoryInvalidException::new);
    }

    private MultiId findArticleCategoryIds(Collection<Long> articleCategoryIds) {
        // Returns an empty MultiId for null or empty input without querying categories.
        if (articleCategoryIds == null || articleCategoryIds.isEmpty()) {
            return new MultiId();
        }

        ArticleCategorySearchParams searchParams = new ArticleCategorySearchParams();
        searchParams.setArticleCategoryIds(articleCategoryIds);

        MultiId multiId = new MultiId();
        // Only the ids of categories actually returned by the query are kept. Collecting them
        // through a set first removes duplicates.
        multiId.addAll(CollectionUtil.toSet(getCategoryService().selectAll(searchParams), ArticleCategory::getArticleCategoryId));
        return multiId;
    }
}
