package com.dalnebex.domain.interactor.credits;

import com.dalnebex.presentation.cards.Mapper;

import j.n.d.g_2;
import j.n.d.j_2;

/**
 * The private constructor, together with the marker overload, limits subclasses to the nested
 * action types.
 */
public abstract class CreditsAction implements Mapper<CreditsState> {

    private CreditsAction() {
    }

    public CreditsAction(g_2 marker) {
        this();
    }

    public static final class ActiveTabChanged extends CreditsAction {
        private final CreditsTab newTab;

        public ActiveTabChanged(CreditsTab newTab) {
            super(null);

            j_2.b(newTab, "newTab");
            this.newTab = newTab;
        }

        public String toString() {
            return "ActiveTabChanged(newTab=" + this.newTab + ")";
        }

        public int hashCode() {
            CreditsTab tmp = this.newTab;
            return tmp != null ? tmp.hashCode() : 0;
        }

        @Override
        public CreditsState transform(CreditsState state) {
            j_2.b(state, "state");
            return CreditsState.copy(state, null, false, null, this.newTab, 7, null);
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ActiveTabChanged) {
                    ActiveTabChanged activeTabChanged = (ActiveTabChanged) obj;
                    if (j_2.a(this.newTab, activeTabChanged.newTab)) {
                        return true;
                    }
                }

                return false;
            }

            return true;
        }
    }
}
