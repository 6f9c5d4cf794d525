package com.brasanor.yundt.cube.center.meta.dao.eo;

import java.util.Objects;

import javax.persistence.Table;

/**
 * 函数定义的物理实体
 *
 */
@Table(name = "meta_func")
public class FuncEo extends StdFuncEo {

    /**
     * Hashes exactly the five fields equals compares, so sets and maps stay consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getGroupId(),getArtifactId(),getVersion(), getBeanName(), getFuncName());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FuncEo)) return false;
        FuncEo funcEo = (FuncEo) o;
        // All five fields on this instance must be non-null; the other's may be null.
        return getGroupId().equals(funcEo.getGroupId()) &&
                getArtifactId().equals(funcEo.getArtifactId()) &&
                getVersion().equals(funcEo.getVersion()) &&
                getBeanName().equals(funcEo.getBeanName()) &&
                getFuncName().equals(funcEo.getFuncName());
    }
}
