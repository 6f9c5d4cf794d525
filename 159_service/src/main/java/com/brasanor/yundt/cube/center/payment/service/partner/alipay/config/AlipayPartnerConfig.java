/*
 * Holds the two Alipay gateway base URLs, bound by Spring Boot from properties under the given
 * prefix. Each field keeps its public gateway default when its property is not set.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.alipay.config;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties(prefix = "yundt.cube.center.payment.partner.alipay.registryvo")
public class AlipayPartnerConfig {

     private String url = "https://openapi.alipay.com/gateway.do";

     private String webPayUrl = "https://mapi.alipay.com/gateway.do";

     public String getUrl() {
          return url;
     }

     public void setUrl(String url) {
          this.url = url;
     }

     public String getWebPayUrl() {
          return webPayUrl;
     }

     public void setWebPayUrl(String webPayUrl) {
          this.webPayUrl = webPayUrl;
     }
}
