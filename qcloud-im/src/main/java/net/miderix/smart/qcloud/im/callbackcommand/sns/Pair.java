package net.miderix.smart.qcloud.im.callbackcommand.sns;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * 关系链对象
 */
@Data
public class Pair {

    /**
     * 请求方UserId
     */
    @JsonProperty("From_Account")
    private String fromAccount;
    /**
     * 目的UserId
     */
    @JsonProperty("To_Account")
    private String toAccount;
    /**
     * 加好友的来源,可能是管理员自己,也有可能是某个用户
     */
    @JsonProperty("Initiator_Account")
    private String initiatorAccount;
}
