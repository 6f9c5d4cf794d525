/*
 * Accepts an item of generic type D together with a priority given as a string.
 */
package com.brasanor.yundt.center.message.biz.priority;

public interface IPrioritySelector<D> {

    void msgIn(D d, String priority);
}
