/*
 * Service that gives Person the condition-based finders and a way to reach its own proxy; Spring
 * proxies the class, so callers hold the proxy rather than the bare instance.
 */
package org.syvotor.jbatis;

import java.util.Optional;

import javax.persistence.EntityManager;

import org.syvotor.jbatis.service.JbatisServiceImpl;
import org.springframework.stereotype.Service;

@Service
public class PersonService extends JbatisServiceImpl<Person, Long> {

    public PersonService(EntityManager entityManager) {
        super(Person.class, entityManager);
    }

    /**
     * Wrapped, because the proxy turns a returned this into itself.
     */
    public Optional<PersonService> currentProxy() {
        // Optional.of throws NullPointerException if getCurrentProxy returns null.
        return Optional.of(getCurrentProxy());
    }

}
