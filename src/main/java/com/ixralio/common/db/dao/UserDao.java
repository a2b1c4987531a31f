/*
 * Same ORMLite wrapper shape as the hearing-test DAO but for User rows, and injectable: @Inject on
 * the package-private constructor lets Dagger build it through UserDao_Factory, and @Singleton
 * asks the component to reuse one instance. Failures in create, deleteById or queryForAll are
 * printed and turned into 0 or null results.
 */
package com.ixralio.common.db.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.ixralio.common.db.DBHelper;
import com.ixralio.common.db.bean.User;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserDao {

    private Dao<User, Integer> dao;

    @Inject
    UserDao(Context context){
        DBHelper helper = DBHelper.getInstance(context);
        try {
            dao = helper.getDao(User.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * 添加
     * @param user
     * @return
     */
    public int add(User user) {
        int i = 0;
        try {
            //插入一条数据
            i = dao.create(user);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * 以主键id删除
     * @param id
     * @return
     */
    public int delById(int id) {
        // deleteById reports the rows removed, so 0 means either no row with that id or a caught
        // SQLException.
        int i = 0;
        try {
            //主键删除一条
            i = dao.deleteById(id);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * 查询全部
     * @return
     */
    public List<User> queryALL() {
        List<User> list = null;
        try {
            //查找所有
            list = dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }
}
