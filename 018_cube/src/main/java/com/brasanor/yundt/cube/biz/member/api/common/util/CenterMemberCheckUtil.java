/*
 * Keeps a process-wide record of which member center modules are loaded, matched by module code,
 * so callers can ask isLoadModule before relying on a module. The list grows by appending modules,
 * or addNewLoadModules swaps in a whole new list when the reported set differs from the current
 * one. CenterMemberHealthyCheckSupport uses that swap on every check. All state is static, so
 * every caller in the JVM shares one view.
 */
package com.brasanor.yundt.cube.biz.member.api.common.util;

import com.brasanor.yundt.cube.biz.member.api.common.constants.enums.ModuleType;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 会员中心模块是否加载，添加检测
 */
public class CenterMemberCheckUtil {

    protected static final String HEALTHY_CHECK_LOG_PREFIX = "[center_member_healthy_check]-";
    private static Logger logger = LoggerFactory.getLogger(CenterMemberCheckUtil.class);

    /**
     * volatile makes a list replaced by addNewLoadModules visible to other threads, and the
     * copy-on-write list lets isLoadModule iterate while modules are appended.
     */
    private static volatile List<ModuleType> loadModules = new CopyOnWriteArrayList<>();

    public static boolean isLoadModule(ModuleType moduleType){
        for (ModuleType module : loadModules) {
            // Matches by code, not by instance; an empty list gives false.
            if(module.getCode() == moduleType.getCode()) return true;
        }

        return false;
    }

    protected static void addLoadModule(ModuleType moduleType) {
        loadModules.add(moduleType);

        logger.info(HEALTHY_CHECK_LOG_PREFIX+"会员中心加载了模块【{}】", moduleType.getDesc());
    }

    protected static void addLoadModules(List<ModuleType> moduleTypes) {
        if(null == moduleTypes) return;

        // Appends without removing duplicates, unlike addNewLoadModules, which replaces the list.
        loadModules.addAll(moduleTypes);

        logger.info(HEALTHY_CHECK_LOG_PREFIX+"会员中心加载了模块【{}】", genAllModuleDesc(moduleTypes));
    }

    /**
     * 新的加载模块覆盖旧元素
     * @param moduleTypes
     */
    protected static void addNewLoadModules(List<ModuleType> moduleTypes) {
        if(null == moduleTypes) return;

        boolean isSame = isSameModules(loadModules, moduleTypes);
        if(!isSame) {
            loadModules = new CopyOnWriteArrayList<>(moduleTypes);

            logger.info(HEALTHY_CHECK_LOG_PREFIX+"会员中心加载了全新模块【{}】", genAllModuleDesc(moduleTypes));
        }
    }

    private static boolean isSameModules(List<ModuleType> loadModules, List<ModuleType> moduleTypes) {
        // Order is ignored: an equal size plus every current code being found in the new list
        // counts as the same set.
        if(loadModules.size() != moduleTypes.size()) return false;

        for (ModuleType loadModule : loadModules) {
            boolean isExist = false;
            for (ModuleType tmpModule : moduleTypes) {
                if(loadModule.getCode() == tmpModule.getCode()) {
                    isExist = true;
                    break;
                }
            }

            if(!isExist) return false;
        }

        return true;
    }

    private static String genAllModuleDesc(List<ModuleType> moduleTypes) {
        // Joins descriptions with ||, so modules A, B, C give A||B||C, and an empty list gives an
        // empty string.
        if(null == moduleTypes) return "";

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < moduleTypes.size(); i++) {
            ModuleType moduleType = moduleTypes.get(i);

            sb.append(moduleType.getDesc());

            if(i != moduleTypes.size() -1) {
                sb.append("||");
            }
        }

        return sb.toString();
    }
}
