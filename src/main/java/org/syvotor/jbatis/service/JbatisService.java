/*
 * Extends JpaRepository with queries that take a probe entity plus a separate condition object and
 * return one optional result, a list, a sorted list or a page. The default methods inspect the
 * Spring AOP proxy exposed for the current call and hand back either that proxy or this instance.
 * They can also look the implementing type up in the Spring container through SpringUtils.
 */
package org.syvotor.jbatis.service;

import java.io.Serializable;
import java.util.List;
import java.util.Optional;

import org.syvotor.jbatis.entity.AbstractJbatisEntity;
import org.syvotor.jbatis.utils.SpringUtils;
import org.springframework.aop.framework.AopContext;
import org.springframework.aop.support.AopUtils;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.NoRepositoryBean;

/**
 * Spring Data creates no repository instance for this interface itself, only for its
 * subinterfaces.
 */
@NoRepositoryBean
public interface JbatisService<T extends AbstractJbatisEntity, ID extends Serializable> extends JpaRepository<T, ID> {
    <E, S extends T> Optional<S> findOne(final S probe, final E condition);

    /**
     * Redeclared from JpaRepository to mark it deprecated; getById below takes the same id and
     * returns T.
     */
    @Deprecated
    @Override
    T getOne(ID id);

    T getById(ID id);

    <E, S extends T> List<S> findAll(final S probe, final E condition);

    <E, S extends T> List<S> findAll(final S probe, final E condition, final Sort sort);

    <E, S extends T> Page<S> findAll(final S probe, final E condition, final Pageable pageable);

    default boolean isAopProxy() {
        // AopContext.currentProxy throws IllegalStateException when no proxy is exposed, so these
        // three checks throw rather than return false outside an exposed proxied call.
        return AopUtils.isAopProxy(AopContext.currentProxy());
    }

    default boolean isCglibProxy() {
        return AopUtils.isCglibProxy(AopContext.currentProxy());
    }

    default boolean isJdkDynamicProxy() {
        return AopUtils.isJdkDynamicProxy(AopContext.currentProxy());
    }

    /**
     * 获取当前实例代理对象
     */
    default <E extends JbatisService> E getCurrentProxy() {
        // The exposed proxy inside a proxied call, else this. Needs proxy exposure, because
        // isAopProxy itself calls AopContext.currentProxy.
        return isAopProxy() ? (E) AopContext.currentProxy() : (E) this;
    }

    /**
     * 根据当前实例的类型，从ioc容器中获取对应的实例
     */
    default <E extends JbatisService> E getBean() {
        // Looks the bean up by the receiver's runtime class; the cast to E is unchecked.
        return (E) SpringUtils.getBean(this.getClass());
    }

}
