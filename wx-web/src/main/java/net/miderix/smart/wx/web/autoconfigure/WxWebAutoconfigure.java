package net.miderix.smart.wx.web.autoconfigure;

import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.context.annotation.ComponentScan;

/**
 * autoconfigure
 *
 */
@Configurable
@ComponentScan({ "net.miderix.smart.wx.web" })
public class WxWebAutoconfigure {

}
