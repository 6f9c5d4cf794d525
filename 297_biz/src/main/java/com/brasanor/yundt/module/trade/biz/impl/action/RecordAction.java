/*
 * Declares an empty class that has no members or behavior.
 */
package com.brasanor.yundt.module.trade.biz.impl.action;

public class RecordAction {
}
