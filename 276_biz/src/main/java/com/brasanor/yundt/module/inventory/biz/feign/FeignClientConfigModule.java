package com.brasanor.yundt.module.inventory.biz.feign;

import com.brasanor.tcbj.module.export.biz.impl.ExportService;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/**
 * <p>
 * 内部依赖所需要的Feign配置
 * </p>
 */
@Configuration
@EnableFeignClients({"com.brasanor.yundt.cube.center.inventory.api"})
@Import(ExportService.class) // the export module's package lies outside the mains' scans
public class FeignClientConfigModule {
}
