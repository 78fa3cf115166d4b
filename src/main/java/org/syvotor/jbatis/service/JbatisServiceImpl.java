/*
 * Each finder turns its probe and condition into a Spring Data Example with exampleOf and hands it
 * to the matching query-by-example method of SimpleJpaRepository, so filtering, sorting and paging
 * all run there. The probe supplies the values to match, while the condition contributes only what
 * ExampleUtils reads from it. Nothing is kept between calls beyond what SimpleJpaRepository holds.
 */
package org.syvotor.jbatis.service;

import java.io.Serializable;
import java.util.List;
import java.util.Optional;

import javax.persistence.EntityManager;

import org.syvotor.jbatis.entity.AbstractJbatisEntity;
import org.syvotor.jbatis.utils.ExampleUtils;
import org.springframework.data.domain.Example;
import org.springframework.data.domain.ExampleMatcher;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.repository.support.JpaEntityInformation;
import org.springframework.data.jpa.repository.support.SimpleJpaRepository;

/**
 * SimpleJpaRepository with query-by-example driven by the @Matcher fields of a condition object.
 * Extend it in a service class, or name it as repositoryBaseClass of @EnableJpaRepositories.
 */
public class JbatisServiceImpl<T extends AbstractJbatisEntity, ID extends Serializable> extends SimpleJpaRepository<T, ID> implements JbatisService<T, ID> {

    /**
     * Used by subclasses such as BookService, which name their entity class.
     */
    public JbatisServiceImpl(Class<T> domainClass, EntityManager entityManager) {
        super(domainClass, entityManager);
    }

    /**
     * Spring Data calls this form when the class serves as a repository base class, as
     * TestApplication sets it.
     */
    public JbatisServiceImpl(JpaEntityInformation<T, ?> entityInformation, EntityManager entityManager) {
        super(entityInformation, entityManager);
    }

    /**
     * SimpleJpaRepository's findOne throws IncorrectResultSizeDataAccessException when more than
     * one row matches, and gives an empty Optional when none does.
     */
    @Override
    public <E, S extends T> Optional<S> findOne(final S probe, final E condition) {
        return findOne(exampleOf(probe, condition));
    }

    @Override
    public <E, S extends T> List<S> findAll(final S probe, final E condition) {
        return findAll(exampleOf(probe, condition));
    }

    @Override
    public <E, S extends T> List<S> findAll(final S probe, final E condition, final Sort sort) {
        return findAll(exampleOf(probe, condition), sort);
    }

    /**
     * The page's total comes from a separate count query on the same example.
     */
    @Override
    public <E, S extends T> Page<S> findAll(final S probe, final E condition, final Pageable pageable) {
        return findAll(exampleOf(probe, condition), pageable);
    }

    /**
     * 根据条件对象的注解构建 Example，条件对象没有@Matcher字段时精确匹配
     */
    private static <E, S> Example<S> exampleOf(S probe, E condition) {
        // When ExampleUtils returns null, the default matcher of Example.of needs every non-null
        // probe property to equal its column exactly, so name Anna finds Anna but not Hanna or
        // ANNIKA.
        ExampleMatcher matcher = ExampleUtils.buildExampleMatcher(condition);
        return matcher == null ? Example.of(probe) : Example.of(probe, matcher);
    }

}
