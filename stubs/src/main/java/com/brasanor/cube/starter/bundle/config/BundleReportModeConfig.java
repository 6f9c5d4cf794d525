// Stand-in for the platform class BundleReportModeConfig: how each kind of bundle content is reported (0: in the message or pulled).
package com.brasanor.cube.starter.bundle.config;

import lombok.Data;

@Data
public class BundleReportModeConfig {
    private int baseSetting;
    private int api;
    private int dto;
    private int flow;
}
