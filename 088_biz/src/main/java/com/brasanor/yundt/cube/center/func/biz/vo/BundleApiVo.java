/*
 * Gives ApiEo value identity by path and method, so hash-based collections treat two such objects
 * with equal path and method as one.
 */
package com.brasanor.yundt.cube.center.func.biz.vo;

import com.brasanor.yundt.cube.center.func.dao.eo.ApiEo;

import java.util.Objects;

/**
 * 处理相同的api
 */
public class BundleApiVo extends ApiEo {

    @Override
    public int hashCode() {
        // A null path or method counts as 0, and because of XOR a path and method with equal hash
        // codes cancel to 0.
        return (getPath() == null ? 0 : getPath().hashCode())
                ^ (getMethod() == null ? 0 : getMethod().hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        // Only BundleApiVo instances can match; a plain ApiEo is never equal to one.
        if(obj instanceof BundleApiVo) {
            BundleApiVo vo = (BundleApiVo)obj;
            return Objects.equals(vo.getPath(), this.getPath())
                    && Objects.equals(vo.getMethod(), this.getMethod());
        }

        return false;
    }
}
