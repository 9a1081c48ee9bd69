package net.miderix.smart.platform.server.openapi.properties;

import lombok.Data;
import lombok.ToString;

/**
 * 云服务配置
 */
@Data
@ToString
public class CloudProperties {

    /**
     * 云服务请求路径
     */
    private String path = "/openapi-cloud";

    /**
     * 云服务请求路径 - 网关
     */
    private String gatewayPath;

}
