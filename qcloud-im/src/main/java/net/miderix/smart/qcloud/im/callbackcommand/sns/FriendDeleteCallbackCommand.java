package net.miderix.smart.qcloud.im.callbackcommand.sns;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.miderix.smart.qcloud.im.callbackcommand.AbstractCallbackCommand;

/**
 * 删除好友后回调
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FriendDeleteCallbackCommand extends AbstractCallbackCommand {

    /**
     * 请求对象数组
     */
    @JsonProperty("PairList")
    private List<Pair> pairList;
}
