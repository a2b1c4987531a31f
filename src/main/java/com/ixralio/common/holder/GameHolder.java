/*
 * Holds the full and own lists of game filters in one injected singleton and looks up a filter's
 * parsed content by its number. allGame stays null until set. myGame is created once and only
 * refilled by setMyGame, so a reference from getMyGame stays current. findById searches only
 * myGame, never allGame.
 */
package com.ixralio.common.holder;

import com.ixralio.common.utils.GsonUtil;
import com.ixralio.common.web.jt.response.FilterResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GameHolder {
    private List<FilterResponse.Filter> allGame;
    private List<FilterResponse.Filter> myGame = new ArrayList<>();

    @Inject GameHolder() {
    }

    /**
     * Scans myGame in order and returns the first filter whose filterno equals id, with its
     * filtercontent JSON parsed by GsonUtil into a Content. For example, id "7" against an empty
     * myGame returns null.
     */
    public FilterResponse.Filter.Content findById(String id) {
        for (FilterResponse.Filter f : myGame) {
            if (f.filterno.equals(id)) {
                return GsonUtil.toObj(f.filtercontent, FilterResponse.Filter.Content.class);
            }
        }
        return null;
    }

    public boolean hasMyGame() {
        return !myGame.isEmpty();
    }

    public boolean hasAllGame() {
        // Checks for null first because allGame is never initialised.
        return allGame != null && !allGame.isEmpty();
    }

    public List<FilterResponse.Filter> getAllGame() {
        return allGame;
    }

    public void setAllGame(List<FilterResponse.Filter> allGame) {
        this.allGame = allGame;
    }

    public List<FilterResponse.Filter> getMyGame() {
        return myGame;
    }

    /**
     * A null list is ignored, so the previous games stay. Otherwise the contents are copied into
     * the held list, which keeps the reference from getMyGame valid.
     */
    public void setMyGame(List<FilterResponse.Filter> myGame) {
        if (myGame == null)
            return;
        this.myGame.clear();
        this.myGame.addAll(myGame);
    }
}
