// Stand-in for the platform class com.brasanor.huieryun.opensearch.autoconfigure.OpenSearchRegistryProperties.
package com.brasanor.huieryun.opensearch.autoconfigure;

import com.brasanor.huieryun.opensearch.vo.OpenSearchVo;
import org.springframework.boot.context.properties.ConfigurationProperties;

/** The Elasticsearch cluster settings, under huieryun.opensearch (hosts, scheme, user-name, password). */
@ConfigurationProperties(prefix = "huieryun.opensearch")
public class OpenSearchRegistryProperties extends OpenSearchVo {
}
