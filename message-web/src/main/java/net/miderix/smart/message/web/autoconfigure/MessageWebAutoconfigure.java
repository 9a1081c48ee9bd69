/*
 * Declares a component scan over the message web package, which holds the controllers below.
 */
package net.miderix.smart.message.web.autoconfigure;

import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.context.annotation.ComponentScan;

@Configurable
@ComponentScan("net.miderix.smart.message.web")
public class MessageWebAutoconfigure {
}
