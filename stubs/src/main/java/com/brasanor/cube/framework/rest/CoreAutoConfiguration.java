// Stand-in for the platform's core set-up: registers the platform helpers that live outside the
// scanned packages (static bean access, REST exception translation, repeat-submission guard, REST client),
// names the transaction manager under the platform's name (dataSourceTransactionManager) that
// @Transactional(transactionManager = ...) asks for, gives the platform's thread pool under its name (taskExecutor, which
// code asks for by name and @Async("taskExecutor") runs on), and turns on Spring Retry for the code's @Retryable methods.
package com.brasanor.cube.framework.rest;

import com.brasanor.util.SpringBeanUtil;
import com.ralrorix.dg.base.commons.utils.RepeatFilter;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.task.TaskExecutorBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.retry.annotation.EnableRetry;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.web.client.RestTemplate;

@Configuration
@EnableRetry
public class CoreAutoConfiguration {

    @Bean
    public static SpringBeanUtil springBeanUtil() {
        return new SpringBeanUtil();
    }

    @Bean
    public static BeanFactoryPostProcessor dataSourceTransactionManagerName() {
        return factory -> {
            if (!factory.containsBean("dataSourceTransactionManager")) {
                factory.registerAlias("transactionManager", "dataSourceTransactionManager");
            }
        };
    }

    @Bean
    @ConditionalOnMissingBean
    public BizExceptionAdvice bizExceptionAdvice() {
        return new BizExceptionAdvice();
    }

    @Bean
    @ConditionalOnMissingBean
    public RepeatFilter repeatFilter() {
        return new RepeatFilter();
    }

    @Bean
    @ConditionalOnMissingBean
    public RestTemplate restTemplate() {
        return new RestTemplate();
    }

    @Bean(name = "taskExecutor")
    @ConditionalOnMissingBean(name = "taskExecutor")
    public ThreadPoolTaskExecutor taskExecutor(TaskExecutorBuilder builder) {
        return builder.build();
    }
}
