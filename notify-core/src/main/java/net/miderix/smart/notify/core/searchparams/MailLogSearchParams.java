package net.miderix.smart.notify.core.searchparams;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.time.LocalDateTime;

import javax.persistence.Column;

import net.miderix.spring.searchparams.AbstractSearchParams;
import net.miderix.spring.searchparams.OrderByType;
import net.miderix.spring.searchparams.SearchModel;
import net.miderix.spring.searchparams.SearchModelType;

/**
 * 邮件记录搜索参数
 */
@Getter
@Setter
@ApiModel("邮件记录搜索参数")
public class MailLogSearchParams extends AbstractSearchParams {

    /**
     * 邮件记录ID
     */
    @ApiModelProperty("邮件记录ID")
    private Long mailLogId;

    /**
     * 收件人关键字
     */
    @ApiModelProperty("收件人关键字")
    @SearchModel(SearchModelType.LIKE)
    @Column(name = "receive")
    private String receiveLike;

    /**
     * 主题关键字
     */
    @ApiModelProperty("主题关键字")
    @SearchModel(SearchModelType.LIKE)
    @Column(name = "subject")
    private String subjectLike;

    /**
     * 内容关键字
     */
    @ApiModelProperty("内容关键字")
    @SearchModel(SearchModelType.LIKE)
    @Column(name = "content")
    private String contentLike;

    /**
     * 发送时间开始范围
     */
    @ApiModelProperty("发送时间开始范围")
    @SearchModel(SearchModelType.GREATER_THAN_OR_EQUAL_TO)
    @Column(name = "sendTime")
    private LocalDateTime sendTimeStartWith;

    /**
     * 发送时间结束范围
     */
    @ApiModelProperty("发送时间结束范围")
    @SearchModel(SearchModelType.LESS_THAN_OR_EQUAL_TO)
    @Column(name = "sendTime")
    private LocalDateTime sendTimeEndWith;

    /**
     * mailLogId排序
     */
    @ApiModelProperty(hidden = true)
    @JsonIgnore
    @Column(name = "mailLogId")
    private OrderByType mailLogIdOrderByType = OrderByType.DESC;
}
