// Stand-in for the platform class BundleBootMqConsumerConfig: which kinds of bundle reports this program consumes.
package com.brasanor.cube.starter.bundle.config;

import lombok.Data;

@Data
public class BundleBootMqConsumerConfig {
    private boolean baseSetting = true;
    private boolean api = true;
    private boolean dto = true;
    private boolean flow = true;
}
