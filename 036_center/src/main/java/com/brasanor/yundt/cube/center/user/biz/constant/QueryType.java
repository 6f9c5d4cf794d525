/*
 * Holds the field names a user lookup can be queried by.
 */
package com.brasanor.yundt.cube.center.user.biz.constant;

public interface QueryType {
    String ACCOUNT="account";
    String USER_NAME="userName";
    String PHONE="phone";
    String EMAIL="email";
}
