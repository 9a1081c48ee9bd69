package net.miderix.smart.activity.core.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 报名信息项: one field of an activity's sign-up form, or one answer in a sign-up log.
 *
 */
@ApiModel("报名信息项")
@Data
public class SignUpInfoItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("键")
    private String key;

    @ApiModelProperty("标签")
    private String label;

    /**
     * A null flag is saved as false when a form definition is stored.
     */
    @ApiModelProperty("必填")
    private Boolean required;

    /**
     * Form definitions are rebuilt on save without this value.
     */
    @ApiModelProperty("填写的值")
    private String value;
}
