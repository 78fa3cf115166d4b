/*
 * Keeps the ApplicationContext in a static field when Spring calls setApplicationContext, so
 * static code can fetch beans later; getBean must not run before that, or the null field throws
 * NullPointerException.
 */
package org.syvotor.jbatis.utils;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Holds the application context. Spring Boot registers it through META-INF/spring.factories.
 */
public class SpringUtils implements ApplicationContextAware {

    /**
     * Static, so all instances share it and the last context set replaces earlier ones.
     */
    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        SpringUtils.applicationContext = applicationContext;
    }

    /**
     * 根据类型从ioc容器中获取实例
     */
    public static <T> T getBean(Class<T> clazz) {
        // Spring throws NoSuchBeanDefinitionException when no bean has the type and
        // NoUniqueBeanDefinitionException when several do.
        return applicationContext.getBean(clazz);
    }

}
