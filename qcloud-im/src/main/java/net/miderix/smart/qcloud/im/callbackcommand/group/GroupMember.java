package net.miderix.smart.qcloud.im.callbackcommand.group;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * 群成员
 */
@Data
public class GroupMember {

    /**
     * 用户id
     */
    @JsonProperty("Member_Account")
    private String memberAccount;
}
