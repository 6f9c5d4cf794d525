package com.ralrorix.dg.base.center.inventory.service.codegenerate;

import com.brasanor.yundt.cube.center.inventory.biz.utils.CodeGenerateUtil;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * Document numbers of the base orders: the order's prefix, the date and a daily sequence.
 */
@Component
public class GenerateCodeUtil {

    private static final int SEQUENCE_DIGITS = 6;

    @Resource
    private CodeGenerateUtil codeGenerateUtil;

    public String generateCode(CodeGenEnum codeGenEnum) {
        return codeGenerateUtil.generateNo(codeGenEnum.getPrefix(), SEQUENCE_DIGITS);
    }
}
