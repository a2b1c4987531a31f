package com.ixralio.common.holder;

import com.ixralio.common.db.bean.User;
import com.ixralio.common.db.dao.UserDao;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The current user in memory; null means nobody is logged in.
 */
@Singleton
public class UserHolder {
    private final UserDao userDao;
    private User user;

    @Inject UserHolder(UserDao userDao) {
        this.userDao = userDao;
    }

    /**
     * Until a user is set, the first stored user (the one checkLogin greets) is loaded.
     */
    public User getUser() {
        if (user == null) {
            List<User> users = userDao.queryALL();
            if (users != null && users.size() > 0) {
                user = users.get(0);
            }
        }
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
