/*
 * Offers a manual trigger that builds a bundle description for a given host and hands it to
 * BundleBootDescProcess. The controller is registered only when the "local" Spring profile is
 * active.
 */
package com.brasanor.yundt.cube.center.func.svr.rest.dev;

import com.brasanor.cube.starter.bundle.dto.BundleDescDto;
import com.brasanor.cube.starter.bundle.dto.response.BundleDescRespDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.biz.mq.BundleBootDescProcess;

import io.swagger.annotations.Api;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api("功能包调试")
@RestController
@RequestMapping("/dev/bundle")
@Profile("local")
public class BundleDebugRest {
    @Autowired
    private BundleBootDescProcess bundleBootDescProcess;

    /**
     * ip, port and appVersion carry no annotations, so Spring binds them from request parameters
     * of the same names. A missing appVersion becomes "manual-version", and the service id is
     * always "manualImport".
     */
    @PutMapping("/import")
    public RestResponse list(String ip, int port, String appVersion) {
        BundleDescDto<Map<String, BundleDescRespDto>> dto = new BundleDescDto<>();
        dto.setIp(ip);
        dto.setPort(port);
        if (appVersion == null) {
            appVersion = "manual-version";
        }
        dto.setApplicationVersion(appVersion);
        dto.setServiceId("manualImport");
        bundleBootDescProcess.process(dto);
        // The reply is "succ" whenever process returns without throwing, because nothing the
        // processor produces is inspected.
        return new RestResponse("succ");
    }
}
