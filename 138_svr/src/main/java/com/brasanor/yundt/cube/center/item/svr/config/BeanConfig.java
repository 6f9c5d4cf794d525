/*
 * Publishes one Elasticsearch RestHighLevelClient as a Spring bean, built by RestSearchClientUtils
 * from the injected OpenSearchVo connection settings.
 */
package com.brasanor.yundt.cube.center.item.svr.config;

import com.brasanor.huieryun.opensearch.provider.es68.RestSearchClientUtils;
import com.brasanor.huieryun.opensearch.vo.OpenSearchVo;

import javax.annotation.Resource;

import org.elasticsearch.client.RestHighLevelClient;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class BeanConfig {

    @Resource
    private OpenSearchVo searchVo;

    /**
     * Spring calls this once at start-up, after searchVo has been injected, and beans that
     * autowire a RestHighLevelClient receive this instance.
     */
    @Bean
    public RestHighLevelClient createRestHighLevelClient(){
        return RestSearchClientUtils.createClient(searchVo);
    }

}
