package com.ixralio.common.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The logged-in user. The phone number is the username; education is the server's culture field,
 * and a height of 0 means the profile has not been loaded yet.
 */
@DatabaseTable(tableName = "user")
public class User {
    @DatabaseField(generatedId = true)
    private Integer id;
    @DatabaseField
    private String uid;
    @DatabaseField
    private String phone;
    @DatabaseField
    private String nickname;
    @DatabaseField
    private int sex;
    @DatabaseField
    private int age;
    @DatabaseField
    private int education;
    @DatabaseField
    private int height;

    /**
     * ORMLite builds rows through this constructor.
     */
    public User() {
    }

    public User(String uid, String phone, String nickname) {
        this.uid = uid;
        this.phone = phone;
        this.nickname = nickname;
    }

    public String getUid() {
        return uid;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getEducation() {
        return education;
    }

    public void setEducation(int education) {
        this.education = education;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
