package net.miderix.smart.qcloud.im.msg;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * TIMLocationElem消息内容.
 *
 */
@lombok.Data
@lombok.EqualsAndHashCode(callSuper = false)
public class TimLocationMsgContent extends AbstractMsgContent {

    /**
     * 地理位置描述信息
     */
    @JsonProperty("Desc")
    private String desc;

    /**
     * 纬度
     */
    @JsonProperty("Latitude")
    private Double latitude;

    /**
     * 经度
     */
    @JsonProperty("Longitude")
    private Double longitude;
}
