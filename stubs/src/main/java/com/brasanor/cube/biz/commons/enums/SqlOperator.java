// Stand-in for the platform class SqlOperator: the comparison a query field applies.
package com.brasanor.cube.biz.commons.enums;

public enum SqlOperator {
    eq, ne, gt, ge, lt, le, like, in
}
