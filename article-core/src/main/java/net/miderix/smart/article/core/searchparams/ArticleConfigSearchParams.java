/*
 * Holds the filters for article configuration entries: one configKey, or a collection of keys
 * annotated as an IN match on the configKey column. Values pass through plain setters and getters
 * with no checks.
 */
package net.miderix.smart.article.core.searchparams;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;

import javax.persistence.Column;

import net.miderix.spring.searchparams.AbstractSearchParams;
import net.miderix.spring.searchparams.SearchModel;
import net.miderix.spring.searchparams.SearchModelType;

/**
 * 文章配置搜索参数
 *
 */
@Schema(name = "ArticleConfigSearchParams", description = "文章配置搜索参数")
public class ArticleConfigSearchParams extends AbstractSearchParams {

    /**
     * 配置key
     */
    @Schema(description = "配置key")
    private String configKey;

    /**
     * 配置key列表
     */
    @Schema(description = "配置key列表")
    @Column(name = "configKey")
    @SearchModel(SearchModelType.IN)
    private Collection<String> configKeys;

    public void setConfigKey(String configKey) {
        this.configKey = configKey;
    }

    /**
     * The caller's collection is stored by reference, so later changes to it are seen here.
     */
    public void setConfigKeys(Collection<String> configKeys) {
        this.configKeys = configKeys;
    }

    public String getConfigKey() {
        return configKey;
    }

    public Collection<String> getConfigKeys() {
        return configKeys;
    }
}
