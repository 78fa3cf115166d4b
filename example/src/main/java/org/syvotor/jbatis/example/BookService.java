/*
 * Gives Book the JPA repository methods plus the condition-based finders, handing the entity class
 * and the injected EntityManager to the base constructor.
 */
package org.syvotor.jbatis.example;

import javax.persistence.EntityManager;

import org.syvotor.jbatis.service.JbatisServiceImpl;
import org.springframework.stereotype.Service;

@Service
public class BookService extends JbatisServiceImpl<Book, Long> {

    public BookService(EntityManager entityManager) {
        super(Book.class, entityManager);
    }

}
