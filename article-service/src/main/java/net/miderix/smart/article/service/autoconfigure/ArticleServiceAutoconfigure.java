package net.miderix.smart.article.service.autoconfigure;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.context.annotation.ComponentScan;

/**
 * 文章服务自动配置
 *
 */
@Configurable
@ComponentScan("net.miderix.smart.article.service")
@MapperScan("net.miderix.smart.article.service.mapper")
public class ArticleServiceAutoconfigure {

}
