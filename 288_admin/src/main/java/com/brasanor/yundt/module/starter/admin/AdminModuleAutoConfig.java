/*
 * Registers as Spring beans the components found by scanning the admin module package.
 */
package com.brasanor.yundt.module.starter.admin;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;

/**
 * Has no bean methods, so the component scan does all the registering.
 */
@Configuration
@ComponentScan(value = "com.brasanor.yundt.module.admin")
@Primary
public class AdminModuleAutoConfig {


}
