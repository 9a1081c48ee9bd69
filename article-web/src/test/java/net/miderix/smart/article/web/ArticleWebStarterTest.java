/*
 * End-to-end tests that start the article web server on a random port against a MariaDB database
 * and drive the /user/article endpoints over HTTP. Before each test the article, mapping and
 * config tables are emptied and two categories are written. Every request names the acting user in
 * the X-User-Id header. The tests cover auditing with the audit config on, hiding and showing,
 * deletion, refusal without permission, and the duplicate-key and title-length errors, and they
 * check both the replies and the database state.
 */
package net.miderix.smart.article.web;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.List;
import java.util.Map;

import net.miderix.smart.platform.user.stub.MemoryOperationLog;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The article program against MariaDB (database article_test); users 1 (manager and auditor), 2
 * (manager), 3 (no permission) come from application.yml.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = "spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/article_test?createDatabaseIfNotExist=true")
class ArticleWebStarterTest {

    /**
     * EDITOR is the manager without audit rights; the tests act through these names so the role
     * each step plays is clear.
     */
    private static final long AUDITOR = 1, EDITOR = 2, READER = 3;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private MemoryOperationLog operationLog;

    @BeforeEach
    void reset() {
        // Rows from earlier tests are cleared. With no config row, an editor's article passes
        // audit at once, as the hide/show test expects.
        jdbc.update("DELETE FROM article_article");
        jdbc.update("DELETE FROM article_category_mapping");
        jdbc.update("DELETE FROM article_config");
        // REPLACE rewrites categories 1 and 2 whether or not an earlier run left them, so both
        // exist with these values in every test. Category 99, which create asks for, has no row.
        jdbc.update("REPLACE INTO article_category VALUES (1, 'news', 'general', '', 0, 1, 0), (2, 'tech', 'general', '', 0, 1, 1)");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> call(HttpMethod method, String path, long userId, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("X-User-Id", String.valueOf(userId));
        return rest.exchange("/user/article" + path, method, new HttpEntity<>(body, headers), Map.class).getBody();
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> data(Map<String, Object> result) {
        // Fails the test unless the reply's code is 0, using the reply's message as the assertion
        // description, then returns the reply's data object.
        assertThat(result.get("code")).as(String.valueOf(result.get("message"))).isEqualTo(0);
        return (Map<String, Object>) result.get("data");
    }

    private Map<String, Object> create(long userId, String title) {
        // Every created article has category 1 as its primary category and asks for secondary
        // categories 1, 2 and 99. The hide/show test expects articleCategoryIds to come back as
        // [1, 2].
        return call(HttpMethod.POST, "", userId, Map.of("title", title, "articleCategoryId", 1,
                "secondaryArticleCategoryIds", List.of(1, 2, 99)));
    }

    private String id(Map<String, Object> article) {
        return String.valueOf(article.get("articleId"));
    }

    @Test
    void auditOnMakesEditorsArticleWaitUntilAnAuditorPassesIt() {
        // The audit row turns auditing on: an editor's article waits unpublished, while an
        // auditor's own article passes at once.
        jdbc.update("INSERT INTO article_config VALUES ('audit', 'true')");
        Map<String, Object> waiting = data(create(EDITOR, "draft"));
        assertThat(waiting).containsEntry("auditStatus", "WAIT").containsEntry("published", false);
        assertThat(data(create(AUDITOR, "own")).get("auditStatus")).isEqualTo("PASS");

        // An editor cannot pass an audit. Once the auditor passes the article, refusing it fails
        // with the audit-status message because it is no longer waiting.
        assertThat(call(HttpMethod.PUT, "/" + id(waiting) + "/audit/pass", EDITOR, null).get("code")).isNotEqualTo(0);
        Map<String, Object> passed = data(call(HttpMethod.PUT, "/" + id(waiting) + "/audit/pass", AUDITOR, null));
        assertThat(passed).containsEntry("auditStatus", "PASS").containsEntry("published", true);
        assertThat(call(HttpMethod.PUT, "/" + id(waiting) + "/audit/refuse", AUDITOR, null).get("message"))
                .isEqualTo("文章审核状态不正确");
        // The in-memory operation log must hold entries for the article add and for the audit
        // pass.
        assertThat(operationLog.getEntries()).extracting(MemoryOperationLog.Entry::message).contains("添加文章", "文章审核通过");
    }

    @Test
    void hideAndShowChangeWhatTheReadsReturn() {
        Map<String, Object> article = data(create(EDITOR, "hello"));
        assertThat(article).containsEntry("auditStatus", "PASS").containsEntry("published", true);
        assertThat(article.get("articleCategoryIds")).isEqualTo(List.of(1, 2));

        // A fixed publishTime is written straight to the table so the test can check that hiding
        // keeps it; it comes back as 2020-01-02T03:04:05.
        jdbc.update("UPDATE article_article SET publishTime = '2020-01-02 03:04:05'");
        Map<String, Object> hidden = data(call(HttpMethod.PUT, "/" + id(article) + "/unShow", AUDITOR, null));
        assertThat(hidden).containsEntry("published", false).containsEntry("publishTime", "2020-01-02T03:04:05");
        // While the article is hidden, a published=true search finds nothing. After show it finds
        // the one article again, and the title search for "ell" matches "hello".
        assertThat(data(call(HttpMethod.GET, "?published=true", READER, null))).containsEntry("total", 0);

        data(call(HttpMethod.PUT, "/" + id(article) + "/show", AUDITOR, null));
        assertThat((List<?>) data(call(HttpMethod.GET, "?published=true", READER, null)).get("list")).hasSize(1);
        assertThat(call(HttpMethod.GET, "/all?titleLike=ell", READER, null).get("data")).asList().hasSize(1);
        // The detail reply names the article's categories in the order news, tech, which are
        // categories 1 and 2.
        assertThat(data(call(HttpMethod.GET, "/" + id(article), READER, null)).get("categories")).asList()
                .extracting("articleCategoryName").containsExactly("news", "tech");
    }

    @Test
    void deleteRemovesTheArticle() {
        Map<String, Object> article = data(create(EDITOR, "gone"));
        // After a delete, reading the same id and deleting it again both answer with the
        // article-not-found message.
        data(call(HttpMethod.DELETE, "/" + id(article), EDITOR, null));
        assertThat(call(HttpMethod.GET, "/" + id(article), READER, null).get("message")).isEqualTo("文章不存在");
        assertThat(call(HttpMethod.DELETE, "/" + id(article), EDITOR, null).get("message")).isEqualTo("文章不存在");
    }

    @Test
    void userWithoutManagerPermissionIsRefused() {
        // The reader lacks manager permission, so the create is refused, and the row count shows
        // that nothing was written.
        assertThat(create(READER, "nope").get("code")).isNotEqualTo(0);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM article_article", Integer.class)).isZero();
    }

    @Test
    void duplicateUniqueKeyAndOverLongTitleAnswerTheirErrors() {
        Map<String, Object> keyed = Map.of("title", "a", "articleCategoryId", 1, "uniqueKey", "about");
        // A unique key can be used in place of the id in the detail path. A second article with
        // the same key is refused, and a 256-character title exceeds the 255-character limit.
        assertThat(data(call(HttpMethod.POST, "", EDITOR, keyed)).get("uniqueKey")).isEqualTo("about");
        assertThat(data(call(HttpMethod.GET, "/about", READER, null)).get("title")).isEqualTo("a");
        assertThat(call(HttpMethod.POST, "", EDITOR, keyed).get("message")).isEqualTo("唯一key已存在");
        assertThat(create(EDITOR, "t".repeat(256)).get("message")).isEqualTo("文章标题不能超过255个字符");
    }
}
