/*
 * Response to a multi-account import, adding the FailAccounts list, which Jackson sets through the
 * annotated setter, to the common status fields; the Lombok-generated equality also compares the
 * parent's fields.
 */
package net.miderix.smart.qcloud.im.account;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.qcloud.im.AbstractImResponse;

/**
 * 导入多个帐号
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MultiAccountImportResponse extends AbstractImResponse {

    /**
     * 出现错误的帐号列表
     */
    @JsonProperty("FailAccounts")
    private List<String> failAccounts;

    @JsonProperty("FailAccounts")
    public void setFailAccounts(List<String> failAccounts) {
        this.failAccounts = failAccounts;
    }
}
