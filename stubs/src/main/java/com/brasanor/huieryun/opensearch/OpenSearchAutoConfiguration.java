// Stand-in for the platform's search set-up: the search and index services the program injects,
// on the Elasticsearch cluster that huieryun.opensearch.hosts names, or kept in this process when
// that setting is not given; and the settings of the cluster for code that calls one.
package com.brasanor.huieryun.opensearch;

import com.brasanor.huieryun.opensearch.autoconfigure.OpenSearchRegistryProperties;
import com.brasanor.huieryun.opensearch.provider.es68.RestSearchIndexService;
import com.brasanor.huieryun.opensearch.provider.memory.MemorySearchService;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;

@Configuration
public class OpenSearchAutoConfiguration {

    /** The search, index, index-admin and mapping-cache services in one, on the cluster. */
    @Bean
    @Primary
    @ConditionalOnProperty(prefix = "huieryun.opensearch", name = "hosts")
    public RestSearchIndexService restSearchIndexService(OpenSearchRegistryProperties properties) {
        return new RestSearchIndexService(properties);
    }

    /** The same services kept in this process. */
    @Bean
    @Primary
    @ConditionalOnMissingBean(RestSearchIndexService.class)
    public MemorySearchService openSearchService() {
        return new MemorySearchService();
    }

    /** The cluster's address and account, settings huieryun.opensearch.hosts, .scheme, .user-name, .password. */
    @Bean
    @ConfigurationProperties(prefix = "huieryun.opensearch")
    public OpenSearchRegistryProperties openSearchRegistryProperties() {
        return new OpenSearchRegistryProperties();
    }
}
