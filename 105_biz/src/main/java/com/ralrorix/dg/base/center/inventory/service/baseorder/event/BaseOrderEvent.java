package com.ralrorix.dg.base.center.inventory.service.baseorder.event;

import java.util.function.Consumer;

import org.springframework.context.ApplicationEvent;

/**
 * An event published by the base order facade about one order; the listener handles its context
 * through execute.
 */
public class BaseOrderEvent<T> extends ApplicationEvent {

    public BaseOrderEvent(T source) {
        super(source);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getSource() {
        return (T) super.getSource();
    }

    public void execute(Consumer<T> consumer) {
        consumer.accept(getSource());
    }
}
