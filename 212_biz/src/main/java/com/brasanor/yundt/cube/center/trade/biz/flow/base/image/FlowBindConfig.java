/*
 * Spring configuration bean that binds the flow-scheme list from properties under the prefix
 * "yundt.cube.flow.bind". The list has no initial value, so it stays null until binding sets it.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.image;

import java.util.List;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties(prefix = "yundt.cube.flow.bind")
public class FlowBindConfig {
    private List<FlowScheme> list;

    public List<FlowScheme> getList() {
        return list;
    }

    public void setList(List<FlowScheme> list) {
        this.list = list;
    }
}
