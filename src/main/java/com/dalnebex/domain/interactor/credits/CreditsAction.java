/*
 * Defines credits-screen actions as mappers that turn the current CreditsState into the next one.
 * The private constructor means only nested subclasses can extend it. ActiveTabChanged replaces
 * just the active tab and copies the other three fields from the incoming state.
 */
package com.dalnebex.domain.interactor.credits;

import com.dalnebex.presentation.cards.Mapper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CreditsAction implements Mapper<CreditsState> {

    private CreditsAction() {
    }

    public CreditsAction(DefaultConstructorMarker marker) {
        this();
    }

    public static final class ActiveTabChanged extends CreditsAction {
        private final CreditsTab newTab;

        public ActiveTabChanged(CreditsTab newTab) {
            super(null);

            Intrinsics.checkParameterIsNotNull(newTab, "newTab");
            this.newTab = newTab;
        }

        public String toString() {
            return "ActiveTabChanged(newTab=" + this.newTab + ")";
        }

        /**
         * Uses the tab's hash, or 0 when it is null, consistent with equals comparing only newTab.
         */
        public int hashCode() {
            CreditsTab tmp = this.newTab;
            return tmp != null ? tmp.hashCode() : 0;
        }

        @Override
        public CreditsState transform(CreditsState state) {
            Intrinsics.checkParameterIsNotNull(state, "state");
            // Mask 7 sets bits 0 to 2, so mediaId, showOrMovie and mediaTitle come from state and
            // the null and false placeholders are ignored. Bit 3 is clear, so newTab becomes the
            // active tab.
            return CreditsState.copy(state, null, false, null, this.newTab, 7, null);
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ActiveTabChanged) {
                    ActiveTabChanged activeTabChanged = (ActiveTabChanged) obj;
                    if (Intrinsics.areEqual(this.newTab, activeTabChanged.newTab)) {
                        return true;
                    }
                }

                return false;
            }

            return true;
        }
    }
}
