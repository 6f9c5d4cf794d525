/*
 * Declares one request-mapped method that maps a POST on an empty path, producing UTF-8 JSON, to a
 * String result.
 */
package com.brasanor.yundt.cube.center.meta.biz.assemble.fegin;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

public interface FeginClientDemo {

    @RequestMapping(value = "", produces = "application/json;charset=UTF-8", method = RequestMethod.POST)
    String somemethod();

}
