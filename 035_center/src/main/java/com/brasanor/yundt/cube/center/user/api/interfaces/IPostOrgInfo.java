/*
 * Interface for objects that can receive an organisation name through setOrgName, with no getter
 * required.
 */
package com.brasanor.yundt.cube.center.user.api.interfaces;

public interface IPostOrgInfo {

    void setOrgName(String orgName);
}
