package com.quanenex.adventure.game.arcade.background;

class QuitTask implements Runnable{

		final QuitButton button;
		
		QuitTask(QuitButton button){
			this.button = button;
		}
		@Override
		public void run() {
			
			// Acts on the button's parentScene and on resetScene's parentScene.
			button.parentScene.d(button.resetScene);
			button.resetScene.parentScene.d(0.0f);
		}
}
