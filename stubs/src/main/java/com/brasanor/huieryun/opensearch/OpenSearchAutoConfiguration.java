// Stand-in for the platform's search set-up: the search and index services the program injects,
// kept in this process, and the settings of an Elasticsearch cluster for code that calls one.
package com.brasanor.huieryun.opensearch;

import com.brasanor.huieryun.opensearch.autoconfigure.OpenSearchRegistryProperties;
import com.brasanor.huieryun.opensearch.provider.memory.MemorySearchService;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;

@Configuration
public class OpenSearchAutoConfiguration {

    /** The search, index, index-admin and mapping-cache services in one. */
    @Bean
    @Primary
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
